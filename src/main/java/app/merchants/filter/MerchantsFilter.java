/*
 * Immutable query for merchant lists: search text, page size, page number and whether hidden
 * merchants are included. One shared default instance is exposed both statically and through
 * Companion. Callers move between pages or change the query by copying the filter with some fields
 * replaced. equals and hashCode cover all four fields, so filters with the same values compare
 * equal.
 */
package app.merchants.filter;

import app.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MerchantsFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Built through the defaulting constructor with mask 4, giving page size 50, page number 0 and
     * hidden merchants excluded, with the query taken from StringUtils.empty.
     */
    private static final MerchantsFilter DEFAULT = new MerchantsFilter(StringUtils.empty(StringCompanionObject.INSTANCE), 50, 0, false, 4, null);
    private final boolean isShowHidden;
    private final int pageNumber;
    private final int pageSize;
    private final String queryText;

    public MerchantsFilter(String queryText, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.queryText = queryText;
        this.pageSize = i;
        this.pageNumber = i2;
        this.isShowHidden = z;
    }

    public static final MerchantsFilter getDefault() {
        return DEFAULT;
    }

    /**
     * Each set bit in i3 keeps the current value instead of the argument: 1 for query, 2 for page
     * size, 4 for page number and 8 for show-hidden. For example, mask 11 (1+2+8) with i2 = 3
     * keeps the query, size and flag and moves to page 3. A null str with bit 1 clear fails in
     * copy's null check, and the last parameter is ignored.
     */
    public static MerchantsFilter copy$default(MerchantsFilter merchantsFilter, String str, int i, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = merchantsFilter.queryText;
        }
        if ((i3 & 2) != 0) {
            i = merchantsFilter.pageSize;
        }
        if ((i3 & 4) != 0) {
            i2 = merchantsFilter.pageNumber;
        }
        if ((i3 & 8) != 0) {
            z = merchantsFilter.isShowHidden;
        }
        return merchantsFilter.copy(str, i, i2, z);
    }

    public final MerchantsFilter copy(String queryText, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new MerchantsFilter(queryText, i, i2, z);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MerchantsFilter) {
            MerchantsFilter merchantsFilter = (MerchantsFilter) obj;
            return Intrinsics.areEqual(this.queryText, merchantsFilter.queryText) && this.pageSize == merchantsFilter.pageSize && this.pageNumber == merchantsFilter.pageNumber && this.isShowHidden == merchantsFilter.isShowHidden;
        }
        return false;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    public int hashCode() {
        return (((((this.queryText.hashCode() * 31) + Integer.hashCode(this.pageSize)) * 31) + Integer.hashCode(this.pageNumber)) * 31) + Boolean.hashCode(this.isShowHidden);
    }

    public final boolean isShowHidden() {
        return this.isShowHidden;
    }

    public String toString() {
        return "MerchantsFilter(queryText=" + this.queryText + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ", isShowHidden=" + this.isShowHidden + ')';
    }

    /**
     * Only bits 4 and 8 of i3 are honoured, defaulting the page number to 0 and show-hidden to
     * false. Query and page size always come from the arguments, and the marker is unused.
     */
    public MerchantsFilter(String queryText, int i, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(queryText, i, (i3 & 4) != 0 ? 0 : i2, (i3 & 8) != 0 ? false : z);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final MerchantsFilter getDefault() {
            return MerchantsFilter.getDefault();
        }
    }
}
