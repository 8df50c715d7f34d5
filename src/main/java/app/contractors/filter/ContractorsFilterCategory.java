/*
 * Lists the four category choices for the contractors filter and lets them travel through a Parcel
 * by constant name: writeToParcel writes name() and the creator turns that string back into a
 * constant with valueOf.
 */
package app.contractors.filter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractorsFilterCategory implements Parcelable {
    ALL,
    FAVORITE,
    LIQUIDATION,
    WARNING;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<ContractorsFilterCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractorsFilterCategory> getEntries() {
        return ENTRIES;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors, only the name string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class ContractorsFilterCategoryCreator implements Parcelable.Creator<ContractorsFilterCategory> {
        @Override
        public final ContractorsFilterCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the string matches no constant, for
            // example after a constant is renamed or removed.
            return ContractorsFilterCategory.valueOf(parcel.readString());
        }

        @Override
        public final ContractorsFilterCategory[] newArray(int i) {
            return new ContractorsFilterCategory[i];
        }
    }

    public static final Parcelable.Creator<ContractorsFilterCategory> CREATOR = new ContractorsFilterCategoryCreator();
}
