/*
 * Property reference for ValueChangedAction.getNewValue: get casts its argument and returns the
 * string, and valuesChangedProgrammatically uses it to map actions to their values.
 */
package app.payment.util;

import kotlin.jvm.internal.PropertyReference1Impl;

import form.action.ValueChangedAction;

final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
