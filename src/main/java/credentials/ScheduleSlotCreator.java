/*
 * Reads a ScheduleSlot back from a safe-parcel stream, matching the field ids 1 to 5 that
 * ScheduleSlot writes.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScheduleSlotCreator implements Parcelable.Creator<ScheduleSlot> {

    @Override
    public final ScheduleSlot createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the three ints and null for both bounds.
        int code = 0;
        int mode = 0;
        int limit = 0;
        Long startMillis = null;
        Long endMillis = null;

        // Fields may arrive in any order, because each header carries its id and size. A repeated
        // id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    startMillis = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    endMillis = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    limit = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Goes through the constructor so that the time window is derived from the bounds just
        // read.
        return new ScheduleSlot(code, mode, startMillis, endMillis, limit);
    }

    @Override
    public final ScheduleSlot[] newArray(int size) { return new ScheduleSlot[size]; }
}
