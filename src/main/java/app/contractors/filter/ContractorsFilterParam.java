/*
 * Holds immutable filter settings for the contractors list: a date preset, a date range, a
 * category and a search query, layered over PeriodInfo with the filter title resource and the full
 * preset list. Values are replaced rather than changed, through copy, which can keep chosen fields
 * by bitmask. Instances compare and hash by all four fields. They travel through Parcels in a
 * fixed field order that the creator reads back, and the companion's getDefault supplies one
 * shared starting value.
 */
package app.contractors.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

public final class ContractorsFilterParam extends PeriodInfo {
    public static final ContractorsFilterParamCompanion Companion = new ContractorsFilterParamCompanion(null);
    public static final Parcelable.Creator<ContractorsFilterParam> CREATOR = new ContractorsFilterParamCreator();
    /**
     * Shared starting value: the predefined default preset, a DateRange with both ends null,
     * category ALL and the query text from StringUtils.empty.
     */
    private static final ContractorsFilterParam DEFAULT = new ContractorsFilterParam(DatePreset.Predefined.DEFAULT,
            new DateRange(null, null), ContractorsFilterCategory.ALL, StringUtils.empty(StringCompanionObject.INSTANCE));
    private final DatePreset period;
    private final DateRange dates;
    private final ContractorsFilterCategory category;
    private final String queryText;

    public ContractorsFilterParam(DatePreset period, DateRange dates, ContractorsFilterCategory category, String queryText) {
        // The same period goes to the parent and to this class's own field, which getPeriod
        // returns.
        super(ResourceIds2.contractors_filter_title, period, DatePreset.Companion.getPresets());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.period = period;
        this.dates = dates;
        this.category = category;
        this.queryText = queryText;
    }

    @Override
    public DatePreset getPeriod() {
        return this.period;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static ContractorsFilterParam copy(final ContractorsFilterParam contractorsFilterParam, DatePreset period, DateRange dates, ContractorsFilterCategory category, String queryText, int mask, Object marker) {
        // Example: mask 6 (bits 2 and 4) keeps the current dates and category and takes period and
        // queryText from the arguments; any argument whose bit is clear must be non-null, because
        // the four-argument copy rejects null.
        if ((mask & 1) != 0) {
            period = contractorsFilterParam.period;
        }

        if ((mask & 2) != 0) {
            dates = contractorsFilterParam.dates;
        }

        if ((mask & 4) != 0) {
            category = contractorsFilterParam.category;
        }

        if ((mask & 8) != 0) {
            queryText = contractorsFilterParam.queryText;
        }

        return contractorsFilterParam.copy(period, dates, category, queryText);
    }

    /**
     * Positional accessors for dates, category and query text, in declaration order.
     */
    public final DateRange component2() {
        return this.dates;
    }

    public final ContractorsFilterCategory component3() {
        return this.category;
    }

    public final String component4() {
        return this.queryText;
    }

    /**
     * Builds a new instance and leaves the receiver unchanged; a null argument fails the checks
     * before construction.
     */
    public final ContractorsFilterParam copy(DatePreset period, DateRange dates, ContractorsFilterCategory category, String queryText) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new ContractorsFilterParam(period, dates, category, queryText);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContractorsFilterParam)) {
            return false;
        } else {
            ContractorsFilterParam that = (ContractorsFilterParam)other;
            if (!Intrinsics.areEqual(this.period, that.period)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dates, that.dates)) {
                return false;
            } else if (this.category != that.category) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queryText, that.queryText);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order as ((period*31 + dates)*31 + category)*31 +
        // query, covering the same fields equals compares.
        int result = this.period.hashCode();
        result = (result * 31 + this.dates.hashCode()) * 31 + this.category.hashCode();
        return result * 31 + this.queryText.hashCode();
    }

    @Override
    public String toString() {
        DatePreset period = this.period;
        DateRange dates = this.dates;
        ContractorsFilterCategory category = this.category;
        String queryText = this.queryText;
        return "ContractorsFilterParam(period=" + period + ", dates=" + dates + ", category=" + category + ", queryText=" + queryText + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is period, dates, category as its constant name, then query;
        // createFromParcel reads in exactly this order, so both sides must change together.
        out.writeParcelable(this.period, flags);
        out.writeParcelable(this.dates, flags);
        this.category.writeToParcel(out, flags);
        out.writeString(this.queryText);
    }

    public static final class ContractorsFilterParamCreator implements Parcelable.Creator<ContractorsFilterParam> {
        @Override
        public final ContractorsFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nested parcelables are read with this class's class loader; the category is read by
            // its own creator, which consumes the name string written by category.writeToParcel.
            return new ContractorsFilterParam((DatePreset)parcel.readParcelable(ContractorsFilterParam.class.getClassLoader()), (DateRange)parcel.readParcelable(ContractorsFilterParam.class.getClassLoader()), ContractorsFilterCategory.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final ContractorsFilterParam[] newArray(int i) {
            return new ContractorsFilterParam[i];
        }
    }

    public static final class ContractorsFilterParamCompanion {
        public ContractorsFilterParamCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private ContractorsFilterParamCompanion() {
        }

        public final ContractorsFilterParam getDefault() {
            // Returns the same DEFAULT instance on every call.
            return DEFAULT;
        }
    }
}
