/*
 * Property reference that reads newValue from a FieldValueChange; subscribeCountryCode uses
 * INSTANCE to turn each country code change into the code. get throws ClassCastException for other
 * receivers.
 */
package bankdetails;

import fields.FieldValueChange;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CountryCodeValueGetter extends PropertyReference1Impl {
    public static final CountryCodeValueGetter INSTANCE = new CountryCodeValueGetter();

    CountryCodeValueGetter() {
        super(FieldValueChange.class, "newValue", "getNewValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((FieldValueChange) receiver).getNewValue();
    }
}
