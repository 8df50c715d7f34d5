/*
 * Rebuilds a StatusResult from a safe-parcel stream, taking the code from field 1 and the cache
 * flag from field 2.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator<StatusResult> {

    @Override
    public final StatusResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: code 0 and not cached.
        int statusCode = 0;

        boolean fromCache = false;

        // Reads headers until the end offset returned by validateObjectHeader; ids other than 1
        // and 2 are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fromCache = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the loop ran past the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(statusCode, fromCache);
    }

    @Override
    public final StatusResult[] newArray(int size) { return new StatusResult[size]; }
}
