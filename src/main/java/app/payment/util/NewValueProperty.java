/*
 * Provides one shared Kotlin property reference that reads newValue from a FieldValueChange;
 * getNewValues maps each kept change through it.
 */
package app.payment.util;

import app.field.FieldValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to FieldValueChange.newValue
final class NewValueProperty extends PropertyReference1Impl {
    public static final NewValueProperty INSTANCE = new NewValueProperty();

    NewValueProperty() {
        super(FieldValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // Receivers that are not FieldValueChange fail with ClassCastException.
        return ((FieldValueChange) receiver).getNewValue();
    }
}
