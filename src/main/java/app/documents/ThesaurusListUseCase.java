/*
 * Loads the rows of one thesaurus type as a list of string maps. A request is built from the
 * param's type, required fields, search query and paging. It is sent through the cacheable
 * filtered data source, after clearing that source's cache when forced, and errors are converted
 * to ApiError where possible. The injected mapper turns the response into a ThesaurusModel, and
 * its content rows are emitted.
 */
package app.documents;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import api.ConfigServiceContract;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.model.NodeSource;
import app.mapper3.Mapper;
import errormapping.SingleErrorsKt;
import app.thesaurus.ThesaurusModel;
import api.response.ThesaurusFilteredResponse;
import app.scenario.usecase.ObservableUseCase;

public final class ThesaurusListUseCase extends ObservableUseCase<List<? extends Map<String, ? extends String>>, ThesaurusListUseCase.Param> {
    /**
     * Turns a filtered response into a ThesaurusModel; it is used through a function reference in
     * the map step.
     */
    private final Mapper<ThesaurusFilteredResponse, ThesaurusModel> thesaurusFilteredMapper;
    private final NodeSource thesaurusRepository;

    public ThesaurusListUseCase(NodeSource thesaurusRepository, Mapper<ThesaurusFilteredResponse, ThesaurusModel> thesaurusFilteredMapper) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(thesaurusFilteredMapper, "thesaurusFilteredMapper");
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusFilteredMapper = thesaurusFilteredMapper;
    }

    @Override
    protected Single<List<Map<String, String>>> createObservable(Param param) {
        // A null param goes to missingParams, and the throw ends the method in any case, so the
        // request below always has a param.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Every param field except forceRequest goes into the request, and the type names the
        // thesaurus to query.
        ThesaurusFilteredRequest thesaurusFilteredRequest = new ThesaurusFilteredRequest(param.getType(), new ThesaurusFilteredRequestBody(param.getRequiredFields(), param.getSearchQuery(), param.getPageNumber(), param.pageSize, null, 16, null));
        ConfigServiceContract configService = this.thesaurusRepository.getCacheableFilteredThesaurusDs();
        // Error conversion is applied to the request result before the two mapping steps that
        // follow.
        Single responses = SingleErrorsKt.mapError((Single) requestThesaurus(configService, thesaurusFilteredRequest, param.getForceRequest()), ThesaurusListUseCase$ErrorMapper.INSTANCE);
        Function1 function1 = new ThesaurusListUseCase$ThesaurusModelMapperRef(this.thesaurusFilteredMapper);
        // The mapper turns each response into a ThesaurusModel, and the next step keeps only its
        // content rows.
        Single models = responses.map(o -> (ThesaurusModel) function1.invoke(o));
        Function1 function12 = ThesaurusListUseCase$ThesaurusItemsExtractor.INSTANCE;
        Single items = models.map(o -> (List) function12.invoke(o));
        Intrinsics.checkNotNullExpressionValue(items, "map(...)");
        return items;
    }

    /**
     * Describes one thesaurus query; only type is required, and equality, hash and toString cover
     * all six fields.
     */
    public static final class Param {
        private final String type;
        private final List<String> requiredFields;
        private final String searchQuery;
        private final Integer pageSize;
        private final Integer pageNumber;
        private final boolean forceRequest;

        public Param(String type, List<String> requiredFields, String searchQuery, Integer pageSize, Integer pageNumber, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
            this.requiredFields = requiredFields;
            this.searchQuery = searchQuery;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
            this.forceRequest = forceRequest;
        }

        /**
         * Each mask bit resets one argument to its default: 2 for requiredFields, 4 for
         * searchQuery, 8 for pageSize and 16 for pageNumber, all to null, and 32 sets forceRequest
         * to false; type is always kept. For example, mask 6 keeps the type, paging and force flag
         * but nulls the fields and query.
         */
        public Param(String type, List requiredFields, String searchQuery, Integer pageSize, Integer pageNumber, boolean forceRequest, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(type, (i & 2) != 0 ? null : requiredFields, (i & 4) != 0 ? null : searchQuery, (i & 8) != 0 ? null : pageSize, (i & 16) != 0 ? null : pageNumber, (i & 32) != 0 ? false : forceRequest);
        }

        public final boolean getForceRequest() {
            return this.forceRequest;
        }

        public final Integer getPageNumber() {
            return this.pageNumber;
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (!Intrinsics.areEqual(this.type, param.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requiredFields, param.requiredFields)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchQuery, param.searchQuery)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageSize, param.pageSize)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageNumber, param.pageNumber)) {
                return false;
            }
            return this.forceRequest == param.forceRequest;
        }

        @Override
        public int hashCode() {
            // Uses the usual multiply-by-31 hash over the fields in declaration order, with each
            // null field adding 0.
            int typeHash = this.type.hashCode() * 31;
            List<String> list = this.requiredFields;
            int withFields = (typeHash + (list == null ? 0 : list.hashCode())) * 31;
            String str = this.searchQuery;
            int withQuery = (withFields + (str == null ? 0 : str.hashCode())) * 31;
            Integer size = this.pageSize;
            int withSize = (withQuery + (size == null ? 0 : size.hashCode())) * 31;
            Integer number = this.pageNumber;
            return ((withSize + (number != null ? number.hashCode() : 0)) * 31) + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            String str = this.type;
            List<String> list = this.requiredFields;
            String str2 = this.searchQuery;
            Integer size = this.pageSize;
            Integer number = this.pageNumber;
            boolean force = this.forceRequest;
            return "Param(type=" + str + ", requiredFields=" + list + ", searchQuery=" + str2 + ", pageSize=" + size + ", pageNumber=" + number + ", forceRequest=" + force + ")";
        }
    }

    /** The cached answer for the request; a forced request drops the cache first, so the bank is asked again. */
    private static Object requestThesaurus(ConfigServiceContract configService, ThesaurusFilteredRequest request, boolean force) {
        // The clear runs when createObservable builds the chain, before the Single is returned,
        // not when the result is later subscribed.
        if (force) {
            configService.clear();
        }
        return configService.execute(request);
    }
}
