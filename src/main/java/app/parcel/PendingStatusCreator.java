package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PendingStatus from a parcel. Fields are matched by number, not by position, so the
 * writer may send them in any order.
 */
public final class PendingStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent intent = null;
        int version = 0;
        int start = le0.b_2.u(parcel);
        String suffix = null;
        int version2 = 0;
        // Runs until the parcel position reaches the bound read above. Field numbers other than
        // 1–4 go to the default branch instead of failing the read.
        while (parcel.dataPosition() < start) {
            int fieldIndex = le0.b_2.n(parcel);
            switch (le0.b_2.k(fieldIndex)) {
                case 1:
                    version2 = le0.b_2.p(parcel, fieldIndex);
                    break;
                case 2:
                    version = le0.b_2.p(parcel, fieldIndex);
                    break;
                case 3:
                    intent = le0.b_2.d(parcel, fieldIndex, PendingIntent.CREATOR);
                    break;
                case 4:
                    suffix = le0.b_2.e(parcel, fieldIndex);
                    break;
                default:
                    le0.b_2.t(parcel, fieldIndex);
                    break;
            }
        }
        le0.b_2.j(parcel, start);
        int i = version;
        PendingIntent pendingIntent = intent;
        // Field 1 becomes the first constructor argument and field 2 the second. Any field that is
        // absent keeps 0 or null.
        return new PendingStatus(version2, i, pendingIntent, suffix);
    }

    @Override
    public final Object[] newArray(int requestCode) {
        return new PendingStatus[requestCode];
    }
}
