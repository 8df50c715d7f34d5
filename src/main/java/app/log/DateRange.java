package app.log;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

/**
 * A period of days from start to end; either end may be open (null).
 */
public final class DateRange implements Serializable, Parcelable {
    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel in) {
            return new DateRange(readDate(in), readDate(in));
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    private final Date start;
    private final Date end;

    public DateRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    /** The start and end under the names the filters read them by. */
    public Date getFrom() {
        return start;
    }

    public Date getTo() {
        return end;
    }

    public Date getStartDate() {
        return start;
    }

    public Date getEndDate() {
        return end;
    }

    public DateRange copy(Date start, Date end) {
        return new DateRange(start, end);
    }

    /** copy with defaults: bit 1 of mask keeps start, bit 2 keeps end. */
    public static DateRange copy$default(DateRange range, Date start, Date end, int mask, Object marker) {
        return range.copy((mask & 1) != 0 ? range.start : start, (mask & 2) != 0 ? range.end : end);
    }

    public static DateRange copyDefault(DateRange range, Date start, Date end, int mask, Object marker) {
        return copy$default(range, start, end, mask, marker);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each end as a flag (1 when set) and its time. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeDate(out, start);
        writeDate(out, end);
    }

    private static void writeDate(Parcel out, Date date) {
        out.writeInt(date != null ? 1 : 0);
        if (date != null) {
            out.writeLong(date.getTime());
        }
    }

    private static Date readDate(Parcel in) {
        return in.readInt() != 0 ? new Date(in.readLong()) : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange that = (DateRange) other;
        return java.util.Objects.equals(start, that.start) && java.util.Objects.equals(end, that.end);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "DateRange(start=" + start + ", end=" + end + ")";
    }
}
