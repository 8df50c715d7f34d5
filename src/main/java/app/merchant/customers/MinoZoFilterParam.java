package app.merchant.customers;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

/**
 * Filter holding only a search query. Equality, hash code and parcel content all depend on the
 * query alone, never on the period fields set in the superclass.
 */
public final class MinoZoFilterParam extends PeriodInfo {
    public static final Companion Companion = new Companion(null);
    /**
     * Single shared instance returned by getEmpty, built once when the class loads.
     */
    private static final MinoZoFilterParam EMPTY = new MinoZoFilterParam(StringUtils.fromEmptyText(StringCompanionObject.INSTANCE));
    private final String query;

    public static final class Creator implements Parcelable.Creator<MinoZoFilterParam> {
        @Override // android.os.Parcelable.Creator
        public final MinoZoFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one string written by writeToParcel; the constructor rejects a null
            // value.
            return new MinoZoFilterParam(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MinoZoFilterParam[] newArray(int size) {
            return new MinoZoFilterParam[size];
        }
    }

    public static final Parcelable.Creator<MinoZoFilterParam> CREATOR = new Creator();

    public MinoZoFilterParam(String query) {
        // Period fields are fixed for every instance, so two filters with the same query always
        // compare equal.
        super(0, DatePreset.None.instance, null, 4, null);
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public static final MinoZoFilterParam getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinoZoFilterParam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((MinoZoFilterParam) other).query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    /**
     * Returns a new filter and leaves this one unchanged.
     */
    public final MinoZoFilterParam withQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return new MinoZoFilterParam(query);
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public String toString() {
        return "MinoZoFilterParam(query=" + this.query + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The query is the only field written, and it must match what createFromParcel reads.
        out.writeString(this.query);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MinoZoFilterParam getEmpty() {
            return MinoZoFilterParam.getEmpty();
        }
    }
}
