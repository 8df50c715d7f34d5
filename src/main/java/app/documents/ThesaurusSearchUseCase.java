/*
 * Looks up a single thesaurus entry. createObservable forwards the param's type, required fields,
 * query and paging to ThesaurusListUseCase and keeps only the first map of the returned list.
 * ThesaurusSearchParam carries those five values, and its second constructor fills in default
 * arguments from a bit mask. An empty result list fails the Single with NoSuchElementException
 * instead of emitting a value.
 */
package app.documents;

import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusSearchUseCase extends ObservableUseCase<Map<String, String>, ThesaurusSearchUseCase.ThesaurusSearchParam> {
    /**
     * type, requiredFields and searchQuery are required non-null; pageSize and pageNumber may be
     * null and are passed on as they are.
     */
    public static final class ThesaurusSearchParam {
        private final Integer pageNumber;
        private final Integer pageSize;
        private final List<String> requiredFields;
        private final String searchQuery;
        private final String type;

        public ThesaurusSearchParam(String type, List<String> requiredFields, String searchQuery, Integer pageSize, Integer pageNumber) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(requiredFields, "requiredFields");
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            this.type = type;
            this.requiredFields = requiredFields;
            this.searchQuery = searchQuery;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
        }

        /**
         * Default-argument constructor: each set bit in mask replaces the passed value with its
         * default. Bit 2 gives an empty requiredFields list, bit 8 a null pageSize and bit 16 a
         * null pageNumber, while type and searchQuery have no default. For example, mask 26
         * (2+8+16) yields (type, [], query, null, null).
         */
        public ThesaurusSearchParam(String type, List requiredFields, String searchQuery, Integer pageSize, Integer pageNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(type, (mask & 2) != 0 ? CollectionsKt.emptyList() : requiredFields, searchQuery, (mask & 8) != 0 ? null : pageSize, (mask & 16) != 0 ? null : pageNumber);
        }

        public final Integer getPageNumber() {
            return this.pageNumber;
        }

        public final Integer getPageSize() {
            return this.pageSize;
        }

        public final List<String> getRequiredFields() {
            return this.requiredFields;
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        public final String getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThesaurusSearchParam)) {
                return false;
            }
            ThesaurusSearchParam thesaurusSearchParam = (ThesaurusSearchParam) other;
            return Intrinsics.areEqual(this.type, thesaurusSearchParam.type) && Intrinsics.areEqual(this.requiredFields, thesaurusSearchParam.requiredFields) && Intrinsics.areEqual(this.searchQuery, thesaurusSearchParam.searchQuery) && Intrinsics.areEqual(this.pageSize, thesaurusSearchParam.pageSize) && Intrinsics.areEqual(this.pageNumber, thesaurusSearchParam.pageNumber);
        }

        /**
         * Folds the five fields with multiplier 31, using 0 for null paging values. requiredFields
         * contributes the list's own hashCode, so equal lists in the same order hash alike, which
         * keeps this consistent with equals.
         */
        public int hashCode() {
            int hash = ((this.type.hashCode() * 31 + this.requiredFields.hashCode()) * 31 + this.searchQuery.hashCode()) * 31;
            Integer pageSize = this.pageSize;
            int partialHash = (hash + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
            Integer pageNumber = this.pageNumber;
            return partialHash + (pageNumber != null ? pageNumber.hashCode() : 0);
        }

        public String toString() {
            return "Param(type=" + this.type + ", requiredFields=" + this.requiredFields + ", searchQuery=" + this.searchQuery + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ")";
        }
    }

    /**
     * Source of the filtered list; its errors pass through map unchanged.
     */
    private final ThesaurusListUseCase filteredThesaurusUseCase;

    public ThesaurusSearchUseCase(ThesaurusListUseCase filteredThesaurusUseCase) {
        Intrinsics.checkNotNullParameter(filteredThesaurusUseCase, "filteredThesaurusUseCase");
        this.filteredThesaurusUseCase = filteredThesaurusUseCase;
    }

    private static final Map invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    @Override
    protected Single<Map<String, String>> createObservable(ThesaurusSearchParam params) {
        // A null param stops here. missingParams() is called, and if it returns,
        // KotlinNothingValueException is thrown.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The query and paging values are passed through unchanged, and the sixth argument is
        // always false here.
        Single observableList = this.filteredThesaurusUseCase.observable(new ThesaurusListUseCase.Param(params.getType(), params.getRequiredFields(), params.getSearchQuery(), params.getPageSize(), params.getPageNumber(), false, 32, null));
        final Function1 firstItemMapper = ThesaurusSearchUseCase$FirstItemMapper.INSTANCE;
        // map receives the list and FirstItemMapper returns element 0. For example, [{code=A},
        // {code=B}] becomes {code=A}.
        Single observableMap = observableList.map(o -> invokeMapper(firstItemMapper, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }
}
