/*
 * Immutable query for a paged thesaurus lookup made of query text, page size and page number, with
 * value equality and Kotlin-style copy and default-argument helpers. Companion.getDefault returns
 * one shared instance instead of building a new filter each time.
 */
package thesaurus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

public final class ThesaurusFilter {
    public static final Companion Companion = new Companion(null);
    /**
     * Built through the mask constructor with bit 4 set, so its page number is 0 whatever value is
     * passed. Page size is 50 and the query text comes from StringUtils.orEmpty.
     */
    private static final ThesaurusFilter DEFAULT = new ThesaurusFilter(StringUtils.orEmpty(StringCompanionObject.INSTANCE), 50, 0, 4, null);
    private final String queryText;
    private final int pageSize;
    private final int pageNumber;

    public ThesaurusFilter(String queryText, int pageSize, int pageNumber) {
        // Only queryText is checked, and null is rejected. Page size and page number accept any
        // int, negative values included.
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.queryText = queryText;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    // bit 4 of the mask falls back to page 0
    public ThesaurusFilter(String queryText, int pageSize, int pageNumber, int mask, DefaultConstructorMarker marker) {
        this(queryText, pageSize, (mask & 4) != 0 ? 0 : pageNumber);
    }

    // each set bit of the mask keeps the matching value of the given filter
    public static ThesaurusFilter copy$default(ThesaurusFilter filter, String queryText, int pageSize, int pageNumber, int mask, Object marker) {
        // Example: copy$default(f, null, 0, 3, 3, null) keeps f's query text and page size because
        // bits 1 and 2 are set, and sets the page number to 3.
        return filter.copy(
                (mask & 1) != 0 ? filter.queryText : queryText,
                (mask & 2) != 0 ? filter.pageSize : pageSize,
                (mask & 4) != 0 ? filter.pageNumber : pageNumber);
    }

    public final ThesaurusFilter copy(String queryText, int pageSize, int pageNumber) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new ThesaurusFilter(queryText, pageSize, pageNumber);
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
        }
        if (!(other instanceof ThesaurusFilter)) {
            return false;
        }
        ThesaurusFilter filter = (ThesaurusFilter) other;
        // All three fields must match, the same fields hashCode combines, so equal filters always
        // have equal hashes.
        if (!Intrinsics.areEqual(queryText, filter.queryText)) {
            return false;
        }
        if (pageSize != filter.pageSize) {
            return false;
        }
        return pageNumber == filter.pageNumber;
    }

    public final String getQueryText() {
        return queryText;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, and int overflow simply
        // wraps around.
        return (queryText.hashCode() * 31 + Integer.hashCode(pageSize)) * 31 + Integer.hashCode(pageNumber);
    }

    @Override
    public String toString() {
        return "ThesaurusFilter(queryText=" + queryText + ", pageSize=" + pageSize + ", pageNumber=" + pageNumber + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ThesaurusFilter getDefault() {
            return ThesaurusFilter.DEFAULT;
        }
    }
}
