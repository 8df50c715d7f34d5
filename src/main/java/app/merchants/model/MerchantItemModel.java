/*
 * Immutable, parcelable record of one merchant: name, id, MCC text, phone, address parts and a
 * hidden flag. As identified content, id() gives the stable identity. content() returns the
 * hashCode over all eleven fields, so it changes whenever any field does. writeToParcel and
 * MerchantItemModelCreator must list the fields in the same order. A new field therefore has to go
 * into both of them as well as the constructor, equals, hashCode and toString.
 */
package app.merchants.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantItemModel implements IdentifiedContent, Parcelable {
	public static final Parcelable.Creator<MerchantItemModel> CREATOR = new MerchantItemModelCreator();
	private final String address;
	private final String city;
	private final String country;
	private final String countryCode;
	private final String countrySubdivisionCode;
	private final boolean hidden;
	private final String id;
	private final String index;
	private final String mccCodeWithName;
	private final String name;
	private final String phone;
	
	/**
	 * Every string must be non-null; a null throws from its checkNotNullParameter call before any
	 * field is set.
	 */
	public MerchantItemModel(String name, String id, String mccCodeWithName, String phone, String country, String index, String countryCode, String countrySubdivisionCode, String city, String address, boolean hidden) {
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
		this.hidden = hidden;
	}
	
	@Override
	public Integer content() {
		// Two records with the same id but a different phone share id() but usually differ in
		// content(); equal records always give equal content.
		return Integer.valueOf(hashCode());
	}
	
	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
	
	public final String getAddress() {
		return this.address;
	}
	
	public final String getCity() {
		return this.city;
	}
	
	public final String getCountry() {
		return this.country;
	}
	
	public final String getCountryCode() {
		return this.countryCode;
	}
	
	public final String getCountrySubdivisionCode() {
		return this.countrySubdivisionCode;
	}
	
	public final String getId() {
		return this.id;
	}
	
	public final String getIndex() {
		return this.index;
	}
	
	public final String getMccCodeWithName() {
		return this.mccCodeWithName;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final String getPhone() {
		return this.phone;
	}
	
	@Override
	public String id() {
		return this.id;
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
		// The flag travels as an int, 1 or 0, and is read back with readInt and compared against
		// zero.
		out.writeInt(this.hidden ? 1 : 0);
	}
	
	public boolean equals(Object other) {
		if (this == other) { return true; }
		if (other instanceof MerchantItemModel) {
			MerchantItemModel merchantItemModel = (MerchantItemModel) other;
			return Intrinsics.areEqual(this.name, merchantItemModel.name) && Intrinsics.areEqual(this.id, merchantItemModel.id) && Intrinsics.areEqual(this.mccCodeWithName, merchantItemModel.mccCodeWithName) && Intrinsics.areEqual(this.phone, merchantItemModel.phone) && Intrinsics.areEqual(this.country, merchantItemModel.country) && Intrinsics.areEqual(this.index, merchantItemModel.index) && Intrinsics.areEqual(this.countryCode, merchantItemModel.countryCode) && Intrinsics.areEqual(this.countrySubdivisionCode, merchantItemModel.countrySubdivisionCode) && Intrinsics.areEqual(this.city, merchantItemModel.city) && Intrinsics.areEqual(this.address, merchantItemModel.address) && this.hidden == merchantItemModel.hidden;
		}
		return false;
	}
	
	/**
	 * Mixes the same eleven fields that equals compares, with multiplier 31, so equal records hash
	 * alike; the strings are never null, so no null checks are needed.
	 */
	public int hashCode() {
		return (((((((((((((((((((this.name.hashCode() * 31) + this.id.hashCode()) * 31) + this.mccCodeWithName.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.country.hashCode()) * 31) + this.index.hashCode()) * 31) + this.countryCode.hashCode()) * 31) + this.countrySubdivisionCode.hashCode()) * 31) + this.city.hashCode()) * 31) + this.address.hashCode()) * 31) + Boolean.hashCode(this.hidden);
	}
	
	public String toString() {
		return "MerchantItemModel(name=" + this.name + ", id=" + this.id + ", mccCodeWithName=" + this.mccCodeWithName + ", phone=" + this.phone + ", country=" + this.country + ", index=" + this.index + ", countryCode=" + this.countryCode + ", countrySubdivisionCode=" + this.countrySubdivisionCode + ", city=" + this.city + ", address=" + this.address + ", hidden=" + this.hidden + ')';
	}
	
	/**
	 * Reads the ten strings in the order writeToParcel writes them, then the int flag, where any
	 * nonzero value means hidden. A parcel holding a null string fails in the constructor's null
	 * checks instead of producing a record with missing fields.
	 */
	public static final class MerchantItemModelCreator implements Parcelable.Creator<MerchantItemModel> {
		@Override
		public final MerchantItemModel createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			String readString = parcel.readString();
			String readString2 = parcel.readString();
			String readString3 = parcel.readString();
			String readString4 = parcel.readString();
			String readString5 = parcel.readString();
			String readString6 = parcel.readString();
			String readString7 = parcel.readString();
			String readString8 = parcel.readString();
			String readString9 = parcel.readString();
			String readString10 = parcel.readString();
			return new MerchantItemModel(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, parcel.readInt() != 0);
		}
		
		@Override
		public final MerchantItemModel[] newArray(int i) {
			// Returns an array of i null slots for the Parcelable framework to fill.
			return new MerchantItemModel[i];
		}
	}
}
