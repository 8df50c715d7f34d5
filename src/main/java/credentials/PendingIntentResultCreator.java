/*
 * Rebuilds a PendingIntentResult from a safe-parcel stream by reading tagged fields until it
 * reaches the object's end offset.
 */
package credentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentResultCreator implements Parcelable.Creator<PendingIntentResult> {

    @Override
    public final PendingIntentResult createFromParcel(Parcel parcel) {
        // Reads the object header and returns the offset where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, for example when a null intent was written.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                // Field ids other than 1 are skipped, so parcels that carry extra fields can still
                // be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentResult(pendingIntent);
    }

    @Override
    public final PendingIntentResult[] newArray(int size) { return new PendingIntentResult[size]; }
}
