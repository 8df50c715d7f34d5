/*
 * Rebuilds a ToggleState from a safe-parcel stream, reading the flag from field 1 and the count
 * from field 2.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ToggleStateCreator implements Parcelable.Creator<ToggleState> {

    @Override
    public final ToggleState createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: a count of 0 and disabled.
        int count = 0;
        boolean enabled = false;
        // Each header names a field; ids other than 1 and 2 are skipped, and a repeated id keeps
        // its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the read position ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ToggleState(enabled, count);
    }

    @Override
    public final ToggleState[] newArray(int size) { return new ToggleState[size]; }
}
