/*
 * Enum of four key request kinds that can travel inside a Parcel. writeToParcel stores only the
 * constant's name, and the creator rebuilds the constant with valueOf. Because of this, renaming a
 * constant stops parcels that carry the old name from being read back.
 */
package app.model.keytype;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum KeyRequestType implements Parcelable {
    OWNER_NEW_KEY,
    EMPLOYEES_ACCESS,
    EMPLOYEE_NEW_KEY,
    EMPLOYEE_ES_ACTIVATION;

    /**
     * Wraps values() once; getEntries always returns this same list.
     */
    private static final EnumEntries<KeyRequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Creator<KeyRequestType> CREATOR = new KeyRequestTypeCreator();

    public static EnumEntries<KeyRequestType> getEntries() {
        return $ENTRIES;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class KeyRequestTypeCreator implements Creator<KeyRequestType> {
        @Override
        public final KeyRequestType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the string is not a constant name.
            return KeyRequestType.valueOf(parcel.readString());
        }

        @Override
        public final KeyRequestType[] newArray(int i) {
            return new KeyRequestType[i];
        }
    }
}
