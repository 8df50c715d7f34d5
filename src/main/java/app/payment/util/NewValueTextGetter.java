/*
 * Property reference for the same getNewValue accessor: get casts its argument to
 * ValueChangedAction and returns its string, and valuesChangedByUser maps actions with it.
 */
package app.payment.util;

import kotlin.jvm.internal.PropertyReference1Impl;

import form.action.ValueChangedAction;

final class NewValueTextGetter extends PropertyReference1Impl {
    public static final NewValueTextGetter INSTANCE = new NewValueTextGetter();

    NewValueTextGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
