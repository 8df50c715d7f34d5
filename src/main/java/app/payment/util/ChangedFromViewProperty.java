/*
 * Provides one shared Kotlin property reference that reads changedFromView from a
 * FieldValueChange, which getNewValues uses as its filter predicate.
 */
package app.payment.util;

import app.field.FieldValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to FieldValueChange.changedFromView
final class ChangedFromViewProperty extends PropertyReference1Impl {
    public static final ChangedFromViewProperty INSTANCE = new ChangedFromViewProperty();

    ChangedFromViewProperty() {
        super(FieldValueChange.class, "changedFromView", "getChangedFromView()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        // Receivers that are not FieldValueChange fail with ClassCastException.
        return Boolean.valueOf(((FieldValueChange) receiver).getChangedFromView());
    }
}
