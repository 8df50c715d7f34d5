/*
 * Holds one thesaurus entry with six non-null string fields: id, name, secondary field, code, city
 * and address. It serves the ThesaurusModel interface through its getters and through id and
 * content. It moves between Android components as a Parcelable, whose writeToParcel and creator
 * use the same field order. Equality, hashing and the content value all depend on every one of the
 * six fields.
 */
package app.bank.thesaurus;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import thesaurus.model.ThesaurusModel;

import app.util.StringUtils;

public final class ThesaurusItem implements ThesaurusModel {

    public static final Parcelable.Creator<ThesaurusItem> CREATOR = new ThesaurusItemCreator();
    private final String address;
    private final String city;
    private final String itemCode;
    private final String itemId;
    private final String itemName;
    private final String secondaryField;

    /**
     * Each argument must be non-null; a null makes checkNotNullParameter throw before any field is
     * set.
     */
    public ThesaurusItem(String id, String name, String secondaryField, String code, String city, String address) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(address, "address");
        this.itemId = id;
        this.itemName = name;
        this.secondaryField = secondaryField;
        this.itemCode = code;
        this.city = city;
        this.address = address;
    }

    /**
     * Defaults constructor: bits 1, 2, 4 and 8 of the mask replace id, name, secondaryField and
     * code with StringUtils.empty, while city and address are always taken as passed. For example,
     * mask 3 replaces only id and name.
     */
    public ThesaurusItem(String str, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : str, (i & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : str2, (i & 4) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : str3, (i & 8) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : str4, str5, str6);
    }

    /**
     * Content is the boxed hashCode, so changing any of the six fields changes it, while items
     * that are equal always give the same content.
     */
    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusItem)) {
            return false;
        }
        ThesaurusItem thesaurusItem = (ThesaurusItem) other;
        // Compares all six fields, so two items with the same id but a different city are not
        // equal.
        return Intrinsics.areEqual(this.itemId, thesaurusItem.itemId) && Intrinsics.areEqual(this.itemName, thesaurusItem.itemName) && Intrinsics.areEqual(this.secondaryField, thesaurusItem.secondaryField) && Intrinsics.areEqual(this.itemCode, thesaurusItem.itemCode) && Intrinsics.areEqual(this.city, thesaurusItem.city) && Intrinsics.areEqual(this.address, thesaurusItem.address);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    @Override // thesaurus.ThesaurusModel
    public String getCode() {
        return this.itemCode;
    }

    @Override // thesaurus.ThesaurusModel
    public String getId() {
        return this.itemId;
    }

    @Override // thesaurus.ThesaurusModel
    public String getName() {
        return this.itemName;
    }

    @Override // thesaurus.ThesaurusModel
    public String getSecondaryField() {
        return this.secondaryField;
    }

    public int hashCode() {
        return (((((((((this.itemId.hashCode() * 31) + this.itemName.hashCode()) * 31) + this.secondaryField.hashCode()) * 31) + this.itemCode.hashCode()) * 31) + this.city.hashCode()) * 31) + this.address.hashCode();
    }

    /**
     * The identity value is only the id, unlike content and equals, which use all six fields.
     */
    @Override
    public Object id() {
        return getId();
    }

    public String toString() {
        return "BankSwiftFullScreenThesaurusItemModel(id=" + this.itemId + ", name=" + this.itemName + ", secondaryField=" + this.secondaryField + ", code=" + this.itemCode + ", city=" + this.city + ", address=" + this.address + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must stay identical to the read order in ThesaurusItemCreator,
        // since parcel values carry no names.
        out.writeString(this.itemId);
        out.writeString(this.itemName);
        out.writeString(this.secondaryField);
        out.writeString(this.itemCode);
        out.writeString(this.city);
        out.writeString(this.address);
    }

    public static final class ThesaurusItemCreator implements Parcelable.Creator<ThesaurusItem> {
        @Override // android.os.Parcelable.Creator
        public final ThesaurusItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the six readString calls left to right, so they fill id, name,
            // secondaryField, code, city and address in written order. A null read makes the
            // constructor throw.
            return new ThesaurusItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ThesaurusItem[] newArray(int size) {
            return new ThesaurusItem[size];
        }
    }
}
