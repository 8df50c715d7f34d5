/*
 * Parcelable pair of an identity document type and its description, passed between Android
 * components. writeToParcel writes the enum constant's name and then the description, and Creator
 * reads them back in that same order, rebuilding the enum with valueOf. Equality and hash use both
 * fields.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.IdentityDocType;

import kotlin.jvm.internal.Intrinsics;

public final class IdCardTypeInfo implements Parcelable {

    public static final Parcelable.Creator<IdCardTypeInfo> CREATOR = new Creator();

    private final IdentityDocType type;

    private final String description;

    public IdCardTypeInfo(IdentityDocType type, String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        this.type = type;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The write order here must match the read order in createFromParcel; changing or adding a
     * field on only one side would misread the parcel.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing the constant's name rather than its ordinal keeps parcels readable if the
        // constants are reordered, but renaming a constant breaks reading.
        out.writeString(this.type.name());
        out.writeString(this.description);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final IdentityDocType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdCardTypeInfo)) {
            return false;
        }
        IdCardTypeInfo idCardTypeInfo = (IdCardTypeInfo) other;
        if (this.type != idCardTypeInfo.type) {
            return false;
        }
        return Intrinsics.areEqual(this.description, idCardTypeInfo.description);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 31 + this.description.hashCode();
    }

    public String toString() {
        IdentityDocType idCardType = this.type;
        String str = this.description;
        return "IdCardTypeInfo(type=" + idCardType + ", description=" + str + ")";
    }

    public static final class Creator implements Parcelable.Creator<IdCardTypeInfo> {
        @Override // android.os.Parcelable.Creator
        public final IdCardTypeInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that is not a constant. A null
            // description string fails the constructor's null check.
            return new IdCardTypeInfo(IdentityDocType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final IdCardTypeInfo[] newArray(int i) {
            return new IdCardTypeInfo[i];
        }
    }
}
