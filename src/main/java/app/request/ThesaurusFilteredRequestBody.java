/*
 * Immutable set of query options (fields, query, page number, page size, sorting fields), each of
 * which may be null, with value equality. A five-bit mask, one bit per field in declaration order
 * (1, 2, 4, 8, 16), drives two helpers: the masked constructor nulls the flagged arguments, and
 * copy$default keeps the source's value for the flagged ones before calling copy.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusFilteredRequestBody {
    private final List<String> fields;
    private final String query;
    private final Integer pageNumber;
    private final Integer pageSize;
    private final List<String> sortingFields;

    /**
     * Mask 31 sets all five bits (1+2+4+8+16), so every field comes out null, the same as passing
     * five nulls.
     */
    public ThesaurusFilteredRequestBody() {
        this(null, null, null, null, null, 31, null);
    }

    public ThesaurusFilteredRequestBody(List<String> fields, String query, Integer pageNumber, Integer pageSize, List<String> sortingFields) {
        this.fields = fields;
        this.query = query;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sortingFields = sortingFields;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ThesaurusFilteredRequestBody(List fields, String query, Integer pageNumber, Integer pageSize, List sortingFields, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 | 4) nulls query and pageNumber and keeps the passed fields, pageSize
        // and sortingFields; the marker argument is never read.
        this((mask & 1) != 0 ? null : fields, (mask & 2) != 0 ? null : query, (mask & 4) != 0 ? null : pageNumber, (mask & 8) != 0 ? null : pageSize, (mask & 16) != 0 ? null : sortingFields);
    }

    // Each set bit in mask keeps the source's value for the matching argument.
    public static ThesaurusFilteredRequestBody copy$default(ThesaurusFilteredRequestBody source, List fields, String query, Integer pageNumber, Integer pageSize, List sortingFields, int mask, Object unused) {
        // Example: mask 24 (8 | 16) takes pageSize and sortingFields from source and the other
        // three from the arguments, so copy$default(src, f, q, n, null, null, 24, null) changes
        // only fields, query and pageNumber.
        if ((mask & 1) != 0) {
            fields = source.fields;
        }
        if ((mask & 2) != 0) {
            query = source.query;
        }
        if ((mask & 4) != 0) {
            pageNumber = source.pageNumber;
        }
        if ((mask & 8) != 0) {
            pageSize = source.pageSize;
        }
        if ((mask & 16) != 0) {
            sortingFields = source.sortingFields;
        }
        return source.copy(fields, query, pageNumber, pageSize, sortingFields);
    }

    /**
     * Always builds a fresh instance, but the lists are passed by reference, so the source and the
     * copy share them.
     */
    public final ThesaurusFilteredRequestBody copy(List<String> fields, String query, Integer pageNumber, Integer pageSize, List<String> sortingFields) {
        return new ThesaurusFilteredRequestBody(fields, query, pageNumber, pageSize, sortingFields);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusFilteredRequestBody)) {
            return false;
        }
        ThesaurusFilteredRequestBody that = (ThesaurusFilteredRequestBody) other;
        if (!Intrinsics.areEqual(this.fields, that.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageNumber, that.pageNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, that.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortingFields, that.sortingFields)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<String> fields = this.fields;
        // Each field adds 0 when null, so the all-null default instance hashes to 0: every step is
        // (0 + 0) * 31.
        int result = (fields != null ? fields.hashCode() : 0) * 31;
        String query = this.query;
        int withQuery = (result + (query != null ? query.hashCode() : 0)) * 31;
        Integer pageNumber = this.pageNumber;
        int withPageNumber = (withQuery + (pageNumber != null ? pageNumber.hashCode() : 0)) * 31;
        Integer pageSize = this.pageSize;
        int withPageSize = (withPageNumber + (pageSize != null ? pageSize.hashCode() : 0)) * 31;
        List<String> sortingFields = this.sortingFields;
        return withPageSize + (sortingFields != null ? sortingFields.hashCode() : 0);
    }

    /**
     * Null fields print as the text null, and lists print through their own toString.
     */
    public String toString() {
        return "ThesaurusFilteredRequestBody(fields=" + this.fields + ", query=" + this.query + ", pageNumber=" + this.pageNumber + ", pageSize=" + this.pageSize + ", sortingFields=" + this.sortingFields + ")";
    }
}
