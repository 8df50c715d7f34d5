/*
 * Parcelable pair of an enabled flag and a count, written as fields 1 and 2 and read back by
 * ToggleStateCreator.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ToggleState extends AbstractSafeParcelable {
    private final boolean enabled;
    private final int count;
    /**
     * Code that reads a parcel uses this creator to rebuild instances.
     */
    public static final Parcelable.Creator<ToggleState> CREATOR = new ToggleStateCreator();

    public ToggleState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public boolean isEnabled() { return this.enabled; }

    public int getCount() { return this.count; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field ids written here must stay in step with the switch cases in
        // ToggleStateCreator.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.isEnabled());
        SafeParcelWriter.writeInt(parcel, 2, this.getCount());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
