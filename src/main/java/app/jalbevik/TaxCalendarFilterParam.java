/*
 * Holds a filter made of a date preset, a date range and a direction, and supports writing it to
 * and reading it from a Parcel. The constructor passes a fixed title resource, the chosen preset
 * and the full preset list up to PeriodInfo. Factory.forTab builds the default filter for each
 * task status: no preset, an open range, and a direction that depends on the tab. ParamCreator
 * reads the fields back in the same order writeToParcel writes them, which is preset, range,
 * direction name.
 */
package app.jalbevik;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.preset.Direction;
import app.resources.ResourceIds2;
import app.tasks.status.TaskStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaxCalendarFilterParam extends PeriodInfo {
    public static final int $stable = 8;
    public static final Factory Companion = new Factory(null);
    public static final Parcelable.Creator<TaxCalendarFilterParam> CREATOR = new ParamCreator();
    private final DateRange dates;
    private final Direction directionType;
    private final DatePreset period;

    /**
     * Kotlin copy with defaults: each set bit in the mask keeps the current value (1 preset, 2
     * range, 4 direction). For example, mask 5 keeps the preset and the direction and takes the
     * given range.
     */
    public static TaxCalendarFilterParam copy$default(TaxCalendarFilterParam taxCalendarFilterParam, DatePreset datePreset, DateRange dateRange, Direction direction, int mask, Object marker) {
        if ((mask & 1) != 0) {
            datePreset = taxCalendarFilterParam.period;
        }
        if ((mask & 2) != 0) {
            dateRange = taxCalendarFilterParam.dates;
        }
        if ((mask & 4) != 0) {
            direction = taxCalendarFilterParam.directionType;
        }
        return taxCalendarFilterParam.copy(datePreset, dateRange, direction);
    }

    @Override // app.payment.schedule.PeriodInfo
    public DatePreset getPeriod() {
        return this.period;
    }

    public TaxCalendarFilterParam(DatePreset period, DateRange dates, Direction directionType) {
        // Java requires super to run first, so the null checks below run only after PeriodInfo has
        // already received period.
        super(ResourceIds2.jalneVelFilterTitle, period, DatePreset.Companion.getAll());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(directionType, "directionType");
        this.period = period;
        this.dates = dates;
        this.directionType = directionType;
    }

    public final TaxCalendarFilterParam copy(DatePreset period, DateRange dates, Direction directionType) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(directionType, "directionType");
        return new TaxCalendarFilterParam(period, dates, directionType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCalendarFilterParam)) {
            return false;
        }
        TaxCalendarFilterParam taxCalendarFilterParam = (TaxCalendarFilterParam) other;
        // The direction enum is compared by identity; the preset and the range use equals.
        return Intrinsics.areEqual(this.period, taxCalendarFilterParam.period) && Intrinsics.areEqual(this.dates, taxCalendarFilterParam.dates) && this.directionType == taxCalendarFilterParam.directionType;
    }

    public int hashCode() {
        int hashCode = this.period.hashCode();
        return (((hashCode * 31) + this.dates.hashCode()) * 31) + this.directionType.hashCode();
    }

    /**
     * Both branches keep the same start and end. FORWARD builds a new DateRange from them, while
     * BACKWARD returns the stored instance itself.
     */
    public final DateRange datesForDirection() {
        DateRange dateRange;
        switch (this.directionType) {
            case FORWARD:
                dateRange = new DateRange(this.dates.getStart(), this.dates.getEnd());
                break;
            case BACKWARD:
                dateRange = this.dates;
                break;
            default:
                // Any direction other than FORWARD or BACKWARD throws.
                throw new NoWhenBranchMatchedException();
        }
        return dateRange;
    }

    public String toString() {
        DatePreset datePreset = this.period;
        DateRange dateRange = this.dates;
        Direction direction = this.directionType;
        return "TaxCalendarFilterParam(period=" + datePreset + ", dates=" + dateRange + ", directionType=" + direction + ")";
    }

    @Override // app.payment.schedule.PeriodInfo, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match createFromParcel. The direction is stored by its enum name,
        // so renaming a constant stops parcels written before the rename from being read.
        out.writeParcelable(this.period, flags);
        out.writeSerializable(this.dates);
        out.writeString(this.directionType.name());
    }

    public static final class Factory {
        /**
         * Lets the static Companion be created with a marker argument; it delegates to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final TaxCalendarFilterParam forTab(TaskStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            switch (tab) {
                case ACTUAL:
                    return new TaxCalendarFilterParam(DatePreset.None.INSTANCE, new DateRange(null, null), Direction.FORWARD);
                case OVERDUE:
                case COMPLETED:
                    return new TaxCalendarFilterParam(DatePreset.None.INSTANCE, new DateRange(null, null), Direction.BACKWARD);
                default:
                    // Any other tab value throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final class ParamCreator implements Parcelable.Creator<TaxCalendarFilterParam> {
        @Override // android.os.Parcelable.Creator
        public final TaxCalendarFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader is used to resolve the preset class. A null preset or range
            // passes the casts but then fails the constructor's null checks.
            Parcelable readParcelable = parcel.readParcelable(TaxCalendarFilterParam.class.getClassLoader());
            DatePreset datePreset = (DatePreset) readParcelable;
            java.io.Serializable readParcelable2 = parcel.readSerializable();
            // Direction.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one.
            return new TaxCalendarFilterParam(datePreset, (DateRange) readParcelable2, Direction.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final TaxCalendarFilterParam[] newArray(int size) {
            return new TaxCalendarFilterParam[size];
        }
    }
}
