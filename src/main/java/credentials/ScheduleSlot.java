/*
 * Parcelable record of three ints and two optional millisecond bounds, with a TimeWindow derived
 * from those bounds. writeToParcel emits fields 1 to 5, and ScheduleSlotCreator reads the same ids
 * back and then calls the public constructor. As a result the window is never written; it is
 * recomputed each time an instance is read.
 */
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ScheduleSlot extends AbstractSafeParcelable {
    private final int code;
    private final int mode;
    /**
     * Null unless both bounds exist and endMillis is non-zero; it is not part of the parceled
     * data.
     */
    private final TimeWindow window;
    private final int limit;
    public static final Parcelable.Creator<ScheduleSlot> CREATOR = new ScheduleSlotCreator();
    private final Long startMillis;
    private final Long endMillis;

    public ScheduleSlot(int code, int mode, Long startMillis, Long endMillis, int limit) {
        this.code = code;
        this.mode = mode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.limit = limit;
        // A window exists only when both bounds are set and the end is non-zero
        if (startMillis != null && endMillis != null && endMillis != 0) {
            this.window = new TimeWindow(startMillis, endMillis);
        } else {
            this.window = null;
        }
    }

    public int getLimit() { return this.limit; }

    public int getMode() { return this.mode; }

    public int getCode() { return this.code; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.getCode());
        SafeParcelWriter.writeInt(parcel, 2, this.getMode());
        // A null bound is left out instead of written, and it reads back as null.
        SafeParcelWriter.writeLongObject(parcel, 3, this.startMillis, false);
        SafeParcelWriter.writeLongObject(parcel, 4, this.endMillis, false);
        SafeParcelWriter.writeInt(parcel, 5, this.getLimit());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static class TimeWindow {
        private final long start;
        private final long end;

        TimeWindow(long start, long end) {
            // checkNotZero throws on a zero end, and the guard in the ScheduleSlot constructor
            // keeps that from happening: for example, start 500 with end 0 leaves the window null
            // instead of throwing here.
            Preconditions.checkNotZero(end);
            this.start = start;
            this.end = end;
        }
    }
}
