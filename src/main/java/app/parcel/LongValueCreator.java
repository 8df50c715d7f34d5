package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a LongValue from numbered parcel fields, in whatever order they arrive.
 */
public final class LongValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        // If field 3 never appears, the timestamp stays -1, which tells it apart from a real 0.
        long timestamp = -1;
        int start = le0.b_2.u(parcel);
        String key = null;
        while (parcel.dataPosition() < start) {
            int fieldIndex = le0.b_2.n(parcel);
            switch (le0.b_2.k(fieldIndex)) {
                case 1:
                    key = le0.b_2.e(parcel, fieldIndex);
                    break;
                case 2:
                    version = le0.b_2.p(parcel, fieldIndex);
                    break;
                case 3:
                    timestamp = le0.b_2.q(parcel, fieldIndex);
                    break;
                // Field numbers other than 1–3 are routed here so the loop can move past them.
                default:
                    le0.b_2.t(parcel, fieldIndex);
                    break;
            }
        }
        le0.b_2.j(parcel, start);
        LongValue value = new LongValue(key, version, timestamp);
        return value;
    }

    @Override
    public final Object[] newArray(int version) {
        return new LongValue[version];
    }
}
