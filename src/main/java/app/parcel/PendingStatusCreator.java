/*
 * Rebuilds a PendingStatus from a safe-parcel by reading fields by id until the object's end
 * offset. Ids 1 and 2 are ints, 3 is a PendingIntent built with its own CREATOR, and 4 is a
 * string; other ids are skipped. Absent fields keep their defaults: 0, 0, null and null.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent intent = null;
        int version = 0;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        String suffix = null;
        int version2 = 0;
        while (parcel.dataPosition() < start) {
            int fieldIndex = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldIndex)) {
                case 1:
                    version2 = SafeParcelReader.readInt(parcel, fieldIndex);
                    break;
                case 2:
                    version = SafeParcelReader.readInt(parcel, fieldIndex);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, fieldIndex, PendingIntent.CREATOR);
                    break;
                case 4:
                    suffix = SafeParcelReader.createString(parcel, fieldIndex);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldIndex);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, start);
        int i = version;
        PendingIntent pendingIntent = intent;
        // Arguments follow field ids 1 to 4: version2 holds field 1 and goes first, and version
        // holds field 2.
        return new PendingStatus(version2, i, pendingIntent, suffix);
    }

    @Override
    public final Object[] newArray(int requestCode) {
        return new PendingStatus[requestCode];
    }
}
