/*
 * Provides a single parcelable action result with no data. Writing it stores one int marker, and
 * reading it consumes that int and returns the same shared instance, so each restore yields the
 * one object.
 */
package password.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.result.ActionResult;

public final class EmptyModel extends ActionResult {
    public static final EmptyModel INSTANCE = new EmptyModel();
    public static final Parcelable.Creator<EmptyModel> CREATOR
            = new Parcelable.Creator<EmptyModel>() {
        @Override
        public final EmptyModel createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads and discards the marker written by writeToParcel, so the parcel position stays
            // in step for any following reads.
            parcel.readInt();
            return INSTANCE;
        }

        @Override
        public final EmptyModel[] newArray(final int size) {
            return new EmptyModel[size];
        }
    };

    private EmptyModel() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes a placeholder int so that the read side has exactly one value to consume.
        parcel.writeInt(1);
    }
}
