/*
 * Deep-link data with no fields that still supports Parcelable: it writes one int and reads it
 * back, so an instance passes through a Parcel and comes back as a new empty object.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.deeplink.DeepLinkData;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableFlag implements DeepLinkData {

    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new Creator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constant 1 is written only so the parcel entry is not empty; nothing depends on its
        // value.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ParcelableFlag> {

        @Override
        public final ParcelableFlag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads and discards the int written above, keeping the parcel position aligned for
            // any data that follows.
            parcel.readInt();
            return new ParcelableFlag();
        }

        @Override
        public final ParcelableFlag[] newArray(int size) {
            // The returned array has all null entries.
            return new ParcelableFlag[size];
        }
    }

}
