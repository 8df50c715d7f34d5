/*
 * Contract status whose constants carry a display-name resource id and can be passed through an
 * Android Parcel. Writing stores only the constant's name, and CREATOR reads that name back with
 * valueOf, so both sides must agree on the constant names.
 */
package app.account.types;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ContractStatus implements Parcelable {
    ACTIVE(ResourceIds2.CONTRACT_STATUS_ACTIVE),
    OVERDUE(ResourceIds2.CONTRACT_STATUS_OVERDUE),
    CLOSED(ResourceIds2.CONTRACT_STATUS_CLOSED);

    private static final EnumEntries<ContractStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int nameResId;

    ContractStatus(int nameResId) {
        this.nameResId = nameResId;
    }

    public static EnumEntries<ContractStatus> getEntries() {
        return ENTRIES;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the name, not the ordinal, so if a constant is renamed, a parcel written with the
        // old name fails in valueOf with IllegalArgumentException.
        out.writeString(name());
    }

    public static final Creator<ContractStatus> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<ContractStatus> {
        public ContractStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return ContractStatus.valueOf(parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public ContractStatus[] newArray(int size) {
            return new ContractStatus[size];
        }
    }
}
