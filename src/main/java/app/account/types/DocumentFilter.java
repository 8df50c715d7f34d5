/*
 * Filters for a document list (ALL, ON_SIGN, ON_PROCESSING, REJECTED, INCOMING), made Parcelable
 * so a chosen filter can travel in a Parcel. The parcel holds only the constant name, written by
 * writeToParcel and restored by CREATOR through valueOf.
 */
package app.account.types;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum DocumentFilter implements Parcelable {
    ALL,
    ON_SIGN,
    ON_PROCESSING,
    REJECTED,
    INCOMING;

    private static final EnumEntries<DocumentFilter> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentFilter> getEntries() {
        return ENTRIES;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final Creator<DocumentFilter> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<DocumentFilter> {
        public DocumentFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the string read is null.
            return DocumentFilter.valueOf(parcel.readString());
        }

        public DocumentFilter[] newArray(int size) {
            return new DocumentFilter[size];
        }
    }
}
