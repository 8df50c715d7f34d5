/*
 * Parcelable wrapper around one PendingIntent, written in the safe-parcel format so that
 * PendingIntentResultCreator can read it back.
 */
package credentials;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PendingIntentResult extends AbstractSafeParcelable {
    private final PendingIntent pendingIntent;
    /**
     * Code that reads a parcel uses this creator to rebuild instances.
     */
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() { return this.pendingIntent; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the intent as field 1 inside an object header; with the false flag, a null intent
        // is left out rather than written as null.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
