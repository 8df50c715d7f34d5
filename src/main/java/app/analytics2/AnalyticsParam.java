/*
 * Carries the settings of an analytics screen: a date period and an AnalyticsType, with 7, 30 and
 * 90 days given to the PeriodInfo base as the selectable periods. Instances are immutable values.
 * copy and copy$default build changed versions, and equals and hashCode compare the period and the
 * type. A Parcelable creator rebuilds an instance from the two values that writeToParcel writes in
 * a fixed order, and a shared default of last 7 days with BALANCE is reachable from both the
 * static getter and the Companion.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.payment.schedule.PeriodInfo;

import app.preset.DatePreset;

public final class AnalyticsParam extends PeriodInfo {
    public static final Companion COMPANION = new Companion(null);
    public static final Parcelable.Creator<AnalyticsParam> CREATOR = new AnalyticsParamCreator();
    /**
     * One shared instance, last 7 days with BALANCE, returned by getDefaultInstance and
     * Companion.getDefault instead of a new object per call.
     */
    private static final AnalyticsParam DEFAULT = new AnalyticsParam(DatePreset.Last7Days.INSTANCE, AnalyticsType.BALANCE);
    private final AnalyticsType analyticsType;
    /**
     * Backs the getPeriod override; the same period is also passed to the superclass constructor.
     */
    private final DatePreset period5;

    public static final class AnalyticsParamCreator implements Parcelable.Creator<AnalyticsParam> {
        @Override // android.os.Parcelable.Creator
        public final AnalyticsParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: the period parcelable first, then the
            // type's name. valueOf turns that name back into a constant and throws if it matches
            // no AnalyticsType name.
            return new AnalyticsParam((DatePreset) parcel.readParcelable(AnalyticsParam.class.getClassLoader()), AnalyticsType.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final AnalyticsParam[] newArray(int size) {
            return new AnalyticsParam[size];
        }
    }

    public AnalyticsParam(DatePreset period, AnalyticsType analyticsType) {
        // The base receives 0 and the fixed list of selectable presets; the given period is not
        // checked against that list.
        super(0, period, CollectionsKt.listOf(new DatePreset[]{DatePreset.Last7Days.INSTANCE, DatePreset.Last30Days.INSTANCE, DatePreset.Last90Days.INSTANCE}));
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        this.period5 = period;
        this.analyticsType = analyticsType;
    }

    public static final AnalyticsParam getDefaultInstance() {
        return DEFAULT;
    }

    /**
     * Bit 1 of the mask keeps this period and bit 2 keeps this type; for example, mask 2 with a
     * new period yields copy(newPeriod, current type).
     */
    public static AnalyticsParam copy$default(AnalyticsParam analyticsParam, DatePreset datePreset, AnalyticsType analyticsType, int i, Object obj) {
        if ((i & 1) != 0) {
            datePreset = analyticsParam.period5;
        }
        if ((i & 2) != 0) {
            analyticsType = analyticsParam.analyticsType;
        }
        return analyticsParam.copy(datePreset, analyticsType);
    }

    public final AnalyticsParam copy(DatePreset period, AnalyticsType analyticsType) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(analyticsType, "analyticsType");
        return new AnalyticsParam(period, analyticsType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsParam)) {
            return false;
        }
        AnalyticsParam analyticsParam = (AnalyticsParam) other;
        return Intrinsics.areEqual(this.period5, analyticsParam.period5) && this.analyticsType == analyticsParam.analyticsType;
    }

    public final AnalyticsType getAnalyticsType() {
        return this.analyticsType;
    }

    @Override // app.payment.schedule.PeriodInfo
    public DatePreset getPeriod() {
        return this.period5;
    }

    /**
     * Built from the same two fields that equals compares, so equal instances hash alike.
     */
    public int hashCode() {
        return (this.period5.hashCode() * 31) + this.analyticsType.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticsParam(period=" + this.period5 + ", analyticsType=" + this.analyticsType + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.period5, flags);
        out.writeString(this.analyticsType.name());
    }

    public static final class Companion {
        private Companion() {
        }

        public final AnalyticsParam getDefault() {
            return AnalyticsParam.getDefaultInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
