/*
 * Parcelable base that fixes describeContents at 0 and makes it final for every subclass.
 */
package util.parcel;

import android.os.Parcelable;

abstract public class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
