/*
 * Describes an immutable contractor search request as query text, page size and page number, with
 * value equality and copy helpers. One shared default instance, with page size 50 and page number
 * 0, is reachable through the static getDefault and through the Companion. copy$default rebuilds a
 * filter, taking the fields picked by a bitmask from the existing one. The five-argument
 * constructor does the same for a defaulted page number.
 */
package sbp.contractor.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

public final class SelectContractorForSbpPaymentFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Passes pageNumber 0 with mask 4, so the five-argument constructor substitutes 0 anyway; the
     * query text is whatever StringUtils.empty returns.
     */
    private static final SelectContractorForSbpPaymentFilter defaultFilter = new SelectContractorForSbpPaymentFilter(StringUtils.empty(StringCompanionObject.INSTANCE), 50, 0, 4, null);
    private final String queryText;
    private final int pageSize;
    private final int pageNumber;

    public SelectContractorForSbpPaymentFilter(String queryText, int pageSize, int pageNumber) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.queryText = queryText;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Bit 4 of param means the caller left out pageNumber, which then becomes 0; other bits and
     * defMarker are ignored.
     */
    public SelectContractorForSbpPaymentFilter(String queryText, int pageSize, int pageNumber, int param, DefaultConstructorMarker defMarker) {
        this(queryText, pageSize, (param & 4 ) != 0 ? 0 : pageNumber);
    }

    public static final SelectContractorForSbpPaymentFilter getDefault() {
        return defaultFilter;
    }

    public final SelectContractorForSbpPaymentFilter copy(String queryText, int pageSize, int pageNumber) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new SelectContractorForSbpPaymentFilter(queryText, pageSize, pageNumber);
    }

    /**
     * Bits 1, 2 and 4 take queryText, pageSize and pageNumber from filter instead of the
     * arguments; for example, param 6 keeps size and page but uses the new query text.
     */
    public static SelectContractorForSbpPaymentFilter copy$default(SelectContractorForSbpPaymentFilter filter, String queryText, int pageSize, int pageNumber, int param, Object defMarker) {
        if ((param & 1) != 0) {
            queryText = filter.queryText;
        }
        if ((param & 2) != 0) {
            pageSize = filter.pageSize;
        }
        if ((param & 4) != 0) {
            pageNumber = filter.pageNumber;
        }
        return filter.copy(queryText, pageSize, pageNumber);
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectContractorForSbpPaymentFilter)) {
            return false;
        } else {
            SelectContractorForSbpPaymentFilter filter = (SelectContractorForSbpPaymentFilter)other;
            if (!Intrinsics.areEqual(this.queryText, filter.queryText)) {
                return false;
            } else if (this.pageSize != filter.pageSize) {
                return false;
            } else {
                if (this.pageNumber != filter.pageNumber) {
                    return false;
                }
                return true;
            }
        }
    }

    public final String getQueryText() {
        return queryText;
    }

    @Override
    public int hashCode() {
        // With queryText hash h, size 50 and page 0, the result is (h*31 + 50)*31 + 0. queryText
        // is never null here because the constructors check it.
        int result = this.queryText.hashCode();
        result = (result * 31 + Integer.hashCode(this.pageSize)) * 31;
        return Integer.hashCode(this.pageNumber) + result;
    }

    @Override
    public String toString() {
        return "SelectContractorForSbpPaymentFilter(queryText=" + this.queryText + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same instance as the static getDefault, so both paths share one object.
         */
        public final SelectContractorForSbpPaymentFilter getDefault() {
            return SelectContractorForSbpPaymentFilter.getDefault();
        }

    }
}
