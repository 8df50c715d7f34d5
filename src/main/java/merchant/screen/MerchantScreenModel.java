/*
 * Holds the merchant details shown on a screen as ten non-null strings, and lets them travel
 * between Android components through a Parcel. writeToParcel writes the fields in a fixed order,
 * and the nested creator reads them back in that same order into the constructor, so the two must
 * change together. equals, hashCode and toString cover all ten fields, giving the class value
 * semantics. getFormattedPhone is the only method that derives a value: it ensures a leading plus
 * before formatting the stored phone.
 */
package merchant.screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.format.AmountFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MerchantScreenModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MerchantScreenModel> CREATOR = new MerchantScreenModelCreator();
    private final String name;
    private final String id;
    private final String mccCodeWithName;
    private final String phone;
    private final String country;
    private final String index;
    private final String countryCode;
    private final String countrySubdivisionCode;
    private final String city;
    private final String address;

    /**
     * Every argument is checked for null, so the creator fails with an exception if a parcel
     * yields a null string for any field.
     */
    public MerchantScreenModel(String name, String id, String mccCodeWithName, String phone,
                      String country, String index, String countryCode,
                      String countrySubdivisionCode, String city, String address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mccCodeWithName, "mccCodeWithName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countrySubdivisionCode, "countrySubdivisionCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.id = id;
        this.mccCodeWithName = mccCodeWithName;
        this.phone = phone;
        this.country = country;
        this.index = index;
        this.countryCode = countryCode;
        this.countrySubdivisionCode = countrySubdivisionCode;
        this.city = city;
        this.address = address;
    }

    /**
     * Adds a leading plus only when it is missing, then hands the result to
     * AmountFormatter.formatPhone; for example phone "79001234567" becomes "+79001234567" before
     * formatting, while "+79001234567" is passed unchanged.
     */
    public final String getFormattedPhone() {
        String phone = this.phone;
        if (!StringsKt.startsWith(phone, "+", false)) {
            phone = "+" + phone;
        }
        return AmountFormatter.formatPhone(phone);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.id);
        out.writeString(this.mccCodeWithName);
        out.writeString(this.phone);
        out.writeString(this.country);
        out.writeString(this.index);
        out.writeString(this.countryCode);
        out.writeString(this.countrySubdivisionCode);
        out.writeString(this.city);
        out.writeString(this.address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No getters exist for phone and countryCode; phone is exposed only through getFormattedPhone
     * and toString.
     */
    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMccCodeWithName() {
        return this.mccCodeWithName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getIndex() {
        return this.index;
    }

    public final String getCountrySubdivisionCode() {
        return this.countrySubdivisionCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAddress() {
        return this.address;
    }

    @Override
    public String toString() {
        return "MerchantScreenModel(name=" + this.name + ", id=" + this.id + ", mccCodeWithName=" + this.mccCodeWithName + ", phone=" + this.phone + ", country=" + this.country + ", index=" + this.index + ", countryCode=" + this.countryCode + ", countrySubdivisionCode=" + this.countrySubdivisionCode + ", city=" + this.city + ", address=" + this.address + ")";
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the usual multiplier 31 in field order; the fields cannot
        // be null, so no null checks are needed, and the result agrees with equals, which compares
        // the same ten fields.
        int result = this.name.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.mccCodeWithName.hashCode();
        result = result * 31 + this.phone.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.index.hashCode();
        result = result * 31 + this.countryCode.hashCode();
        result = result * 31 + this.countrySubdivisionCode.hashCode();
        result = result * 31 + this.city.hashCode();
        result = result * 31 + this.address.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; anything that is not a MerchantScreenModel, null
        // included, is unequal; otherwise the fields are compared in declaration order and the
        // first difference returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchantScreenModel)) {
            return false;
        } else {
            MerchantScreenModel that = (MerchantScreenModel)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mccCodeWithName, that.mccCodeWithName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.country, that.country)) {
                return false;
            } else if (!Intrinsics.areEqual(this.index, that.index)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countrySubdivisionCode, that.countrySubdivisionCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Rebuilds instances for the Android Parcelable machinery; the ten readString calls are
     * evaluated left to right, matching the write order.
     */
    public static final class MerchantScreenModelCreator implements Parcelable.Creator<MerchantScreenModel> {
        @Override
        public final MerchantScreenModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MerchantScreenModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final MerchantScreenModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new MerchantScreenModel[size];
        }
    }
}
