/*
 * Property reference for ValueChangedAction.getChangedFromView: get casts its argument and boxes
 * the flag, and valuesChangedByUser filters with it to keep changes made from the view.
 */
package app.payment.util;

import kotlin.jvm.internal.PropertyReference1Impl;

import form.action.ValueChangedAction;

final class ChangedFromViewGetter extends PropertyReference1Impl {
    public static final ChangedFromViewGetter INSTANCE = new ChangedFromViewGetter();

    ChangedFromViewGetter() {
        super(ValueChangedAction.class, "changedFromView", "getChangedFromView()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((ValueChangedAction) obj).getChangedFromView());
    }
}
