/*
 * Rebuilds a LongValue from a safe-parcel. Fields are read by id until the object's end offset: 1
 * as the key string, 2 as an int and 3 as a long, and any other id is skipped. Fields that are
 * absent keep their defaults: a null key, 0 and -1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        long timestamp = -1;
        // The returned value is the end offset of this object, and the loop reads fields until it
        // reaches it.
        int start = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        while (parcel.dataPosition() < start) {
            int fieldIndex = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldIndex)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, fieldIndex);
                    break;
                case 2:
                    version = SafeParcelReader.readInt(parcel, fieldIndex);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, fieldIndex);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldIndex);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than that end offset.
        SafeParcelReader.ensureAtEnd(parcel, start);
        LongValue value = new LongValue(key, version, timestamp);
        return value;
    }

    @Override
    public final Object[] newArray(int version) {
        return new LongValue[version];
    }
}
