/*
 * A parcelable filter for the merchant's customer list that carries only a text query. The
 * PeriodInfo base is built with fixed arguments, including 0 and DatePreset.None. Equality, hash,
 * string form and parcel contents all depend on the query alone, so two filters with the same
 * query are equal whatever the base holds. New filters come from the constructor or withQuery, and
 * one shared EMPTY instance is exposed through getEmpty and its Companion.
 */
package app.merchant.customers;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.schedule.PeriodInfo;
import app.preset.DatePreset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

public final class MerchantCustomersFilterParam extends PeriodInfo {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once from StringUtils.fromEmptyText and returned to every getEmpty caller. The query
     * is final, so no caller can change the shared instance.
     */
    private static final MerchantCustomersFilterParam EMPTY = new MerchantCustomersFilterParam(StringUtils.fromEmptyText(StringCompanionObject.INSTANCE));
    private final String query;

    public static final class Creator implements Parcelable.Creator<MerchantCustomersFilterParam> {
        @Override // android.os.Parcelable.Creator
        public final MerchantCustomersFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string written by writeToParcel. If fields are added, the
            // order of reads must match the order of writes.
            return new MerchantCustomersFilterParam(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MerchantCustomersFilterParam[] newArray(int size) {
            return new MerchantCustomersFilterParam[size];
        }
    }

    public static final Parcelable.Creator<MerchantCustomersFilterParam> CREATOR = new Creator();

    public MerchantCustomersFilterParam(String query) {
        super(0, DatePreset.None.instance, null, 4, null);
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public static final MerchantCustomersFilterParam getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchantCustomersFilterParam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((MerchantCustomersFilterParam) other).query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    /**
     * Always returns a new instance. The receiver's own query is not used, so this behaves like
     * calling the constructor.
     */
    public final MerchantCustomersFilterParam withQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return new MerchantCustomersFilterParam(query);
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public String toString() {
        return "MerchantCustomersFilterParam(query=" + this.query + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the query is written. On reading, the constructor rebuilds the base's fixed values.
        out.writeString(this.query);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MerchantCustomersFilterParam getEmpty() {
            return MerchantCustomersFilterParam.getEmpty();
        }
    }
}
