/*
 * Parcelable status that holds an integer code and a flag marking it as cached. It is written as
 * fields 1 and 2 and rebuilt by StatusResultCreator.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StatusResult extends AbstractSafeParcelable {
    private final int statusCode;
    private final boolean fromCache;
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    /**
     * One-argument form for results that do not come from the cache; fromCache is false.
     */
    public StatusResult(int statusCode) {
        this(statusCode, false);
    }

    public StatusResult(int statusCode, boolean fromCache) {
        this.statusCode = statusCode;
        this.fromCache = fromCache;
    }

    public int getStatusCode() { return this.statusCode; }

    public final boolean isFromCache() { return this.fromCache; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.getStatusCode());
        // Written as field 2; a parcel without this field reads back as false.
        SafeParcelWriter.writeBoolean(parcel, 2, this.fromCache);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
