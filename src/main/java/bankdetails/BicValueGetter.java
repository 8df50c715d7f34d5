/*
 * Property reference that reads newValue from a FieldValueChange; subscribeBicLookup uses INSTANCE
 * to turn each BIC field change into its new value.
 */
package bankdetails;

import fields.FieldValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class BicValueGetter extends PropertyReference1Impl {
    public static final BicValueGetter INSTANCE = new BicValueGetter();

    BicValueGetter() {
        super(FieldValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((FieldValueChange) receiver).getNewValue();
    }

}
