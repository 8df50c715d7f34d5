/*
 * Holds an immutable statement filter of a date preset, a date range and a document format, and
 * hands the preset with a title resource to PeriodInfo. A changed filter is a new object from copy
 * or from the mask-driven copyDefault. One shared default is built at class load. The filter
 * crosses component boundaries as a Parcelable, so writeToParcel and the nested creator must agree
 * on field order.
 */
package app.obdedex;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.DateRange;
import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;
import app.resources.ResourceIds2;
import app.documents.format.DocumentFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardFilter extends PeriodInfo {

    public static final CorporateCardStatementFilterParamCompanion Companion = new CorporateCardStatementFilterParamCompanion(null);
    public static final int STABILITY = 8;

    public static final Parcelable.Creator<CardFilter> CREATOR = new CorporateCardStatementFilterParamCreator();
    private static final CardFilter DEFAULT;
    private final DatePreset period;
    private final DateRange dates;
    private final DocumentFormat statementFileType;

    static {
        // The shared default has no preset, a range with both ends null and PDF output;
        // getDefaultFilter and Companion.getDefault both return this same object.
        DEFAULT = new CardFilter(DatePreset.None.instance, new DateRange(null, null), DocumentFormat.PDF);
    }

    public CardFilter(DatePreset period, DateRange dates, DocumentFormat statementFileType) {
        // The superclass receives the title resource, this filter's preset and the overall default
        // preset; the null checks below run only after that call has already taken period.
        super(ResourceIds2.obdeDexStatementTitle, period, DatePreset.Companion.getDefault());
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(statementFileType, "statementFileType");
        this.period = period;
        this.dates = dates;
        this.statementFileType = statementFileType;
    }

    public static final CardFilter getDefaultFilter() {
        return DEFAULT;
    }

    /* Fields whose bit is set in the mask keep the value of the given filter. */
    public static CardFilter copyDefault(CardFilter cardFilter, DatePreset datePreset, DateRange dateRange, DocumentFormat documentFormat, int i2, Object obj) {
        // Example: with mask 5 (bits 1 and 4) the result takes period and format from cardFilter
        // and the range from the dateRange argument. With mask 0 all three arguments are used as
        // given, and copy rejects any null among them.
        if ((i2 & 1) != 0) {
            datePreset = cardFilter.period;
        }
        if ((i2 & 2) != 0) {
            dateRange = cardFilter.dates;
        }
        if ((i2 & 4) != 0) {
            documentFormat = cardFilter.statementFileType;
        }
        return cardFilter.copy(datePreset, dateRange, documentFormat);
    }

    @Override
    public DatePreset getPeriod() {
        return this.period;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFilter)) {
            return false;
        }
        CardFilter cardFilter = (CardFilter) other;
        // The format is compared by identity, which suffices because it is an enum constant.
        return Intrinsics.areEqual(this.period, cardFilter.period) && Intrinsics.areEqual(this.dates, cardFilter.dates) && this.statementFileType == cardFilter.statementFileType;
    }

    public int hashCode() {
        // Combines the field hashes in the same order equals checks them: for hashes p, d and s
        // the result is (p*31 + d)*31 + s, wrapping on int overflow.
        return (((this.period.hashCode() * 31) + this.dates.hashCode()) * 31) + this.statementFileType.hashCode();
    }

    public final CardFilter copy(DatePreset period, DateRange dates, DocumentFormat statementFileType) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(statementFileType, "statementFileType");
        return new CardFilter(period, dates, statementFileType);
    }

    public final DateRange getDates() {
        return this.dates;
    }

    public final DocumentFormat getStatementFileType() {
        return this.statementFileType;
    }

    public String toString() {
        DatePreset datePreset = this.period;
        DateRange dateRange = this.dates;
        DocumentFormat documentFormat = this.statementFileType;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("CorporateCardStatementFilterParam(period=");
        sb2.append(datePreset);
        sb2.append(", dates=");
        sb2.append(dateRange);
        sb2.append(", statementFileType=");
        sb2.append(documentFormat);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here is period, dates, then the format's enum name; createFromParcel reads
        // back in exactly that order.
        out.writeParcelable(this.period, flags);
        out.writeParcelable(this.dates, flags);
        out.writeString(this.statementFileType.name());
    }

    public static final class CorporateCardStatementFilterParamCreator implements Parcelable.Creator<CardFilter> {
        @Override
        public final CardFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Parcelable parcelable = parcel.readParcelable(CardFilter.class.getClassLoader());
            Parcelable parcelable2 = parcel.readParcelable(CardFilter.class.getClassLoader());
            // Enum.valueOf throws if the stored name matches no DocumentFormat constant, so
            // renaming a constant breaks reading parcels written under the old name.
            return new CardFilter((DatePreset) parcelable, (DateRange) parcelable2, DocumentFormat.valueOf(parcel.readString()));
        }

        @Override
        public final CardFilter[] newArray(int size) {
            return new CardFilter[size];
        }
    }

    /**
     * Static access point that only forwards to getDefaultFilter; the public constructor ignores
     * its marker argument and delegates to the private one.
     */
    public static final class CorporateCardStatementFilterParamCompanion {
        public CorporateCardStatementFilterParamCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CorporateCardStatementFilterParamCompanion() {
        }

        public final CardFilter getDefault() {
            return CardFilter.getDefaultFilter();
        }
    }
}
