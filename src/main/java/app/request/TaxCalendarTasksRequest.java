/*
 * Filter for a tax calendar task query: a non-null category and searchQuery plus optional bdate
 * and edate strings, each readable through a getter. A second constructor applies defaults by mask
 * and delegates to the first. equals and hashCode allow bdate and edate to be null.
 */
package app.request;

import app.jalnevel.TaxCalendarType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaxCalendarTasksRequest implements ApiRequest {
    private final String bdate;
    private final TaxCalendarType category;
    private final String edate;
    private final String searchQuery;

    public TaxCalendarTasksRequest(TaxCalendarType category, String searchQuery, String bdate, String edate) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.category = category;
        this.searchQuery = searchQuery;
        this.bdate = bdate;
        this.edate = edate;
    }

    // Default-arguments constructor: mask bits 2, 4 and 8 replace searchQuery, bdate and edate with "".
    public TaxCalendarTasksRequest(TaxCalendarType category, String searchQuery, String bdate, String edate, int mask, DefaultConstructorMarker marker) {
        // With mask 12, bdate and edate become "" while the given category and searchQuery are
        // kept. category is never defaulted, so a null category still fails the check. Omitted
        // dates become "", not null, although the main constructor accepts null.
        this(category, (mask & 2) != 0 ? "" : searchQuery, (mask & 4) != 0 ? "" : bdate, (mask & 8) != 0 ? "" : edate);
    }

    public final String getBdate() {
        return this.bdate;
    }

    public final TaxCalendarType getCategory() {
        return this.category;
    }

    public final String getEdate() {
        return this.edate;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxCalendarTasksRequest)) {
            return false;
        }
        TaxCalendarTasksRequest other = (TaxCalendarTasksRequest) o;
        // category is compared by reference with !=, not with equals.
        if (category != other.category) {
            return false;
        }
        if (!Intrinsics.areEqual(searchQuery, other.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(bdate, other.bdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(edate, other.edate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (category.hashCode() * 31 + searchQuery.hashCode()) * 31;
        // A null bdate or edate contributes 0 at its step. This mirrors equals, where two nulls
        // count as equal.
        result = (result + (bdate == null ? 0 : bdate.hashCode())) * 31;
        return result + (edate != null ? edate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TaxCalendarTasksRequest(category=" + category + ", searchQuery=" + searchQuery + ", bdate=" + bdate
                + ", edate=" + edate + ")";
    }
}
