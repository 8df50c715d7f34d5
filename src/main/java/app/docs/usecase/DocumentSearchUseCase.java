/*
 * Searches payment documents by client comment text, one page at a time. createObservable builds a
 * DocListRequestBody with one status filter, a case-insensitive comment filter built from the
 * escaped query, the page offset and size, and a single sort field. It sends this as a "payment"
 * DocListRequest through the main sender and hands the reply to SearchResponseMapper, which yields
 * the rows as string maps.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.scenario.usecase.ObservableUseCase;

import java.util.List;
import java.util.Map;


import app.document.status.DocumentStatus;

import app.request.DocListRequest;
import app.request.DocListRequestBody;

import app.model.RegistrySource;

import app.sbp.remote.RequestSender;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

public final class DocumentSearchUseCase extends ObservableUseCase<List<? extends Map<String, ? extends String>>, DocumentSearchUseCase.SearchParam> {
    private final RegistrySource docRepository;

    public DocumentSearchUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<List<Map<String, String>>> createObservable(SearchParam param) {
        if (param != null) {
            RequestSender mainRequestSender = this.docRepository.mainRequestSender();
            // Backslashes are doubled first and quotes are escaped second, so the backslash added
            // before a quote is not doubled again. For example, O'Neil becomes O\'Neil and a\b
            // becomes a\\b, which keeps the text inside the single-quoted literal. The offset goes
            // in as given, and the page size is boxed to Integer.
            DocListRequestBody docListRequestBody = new DocListRequestBody(null, new Integer[]{DocumentStatus.Pattern2.INSTANCE.getId()}, "[CLIENT_COMMENTS] hasIgnoreCase '" + param.getQuery().replace("\\", "\\\\").replace("'", "\\'") + "'", null, null, null, param.getOffset(), Integer.valueOf(param.getPageSize()), CollectionsKt.listOf(new DocListRequestBody.DocumentSortedField("-4", true)), null, 569, null);
            Single send = (Single) mainRequestSender.send(new DocListRequest("payment", docListRequestBody));
            // The mapper is a shared singleton with no per-call state, so one instance serves
            // every call.
            final SearchResponseMapper searchResponseMapper = SearchResponseMapper.INSTANCE;
            Single map = send.map(p0 -> createObservable$lambda$0(searchResponseMapper, p0));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // A null param goes to missingParams; the throw runs only if that call returns.
        missingParams();
        throw new KotlinNothingValueException();
    }

    private static final List createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    /**
     * Two params are equal only when query, page size and offset all match, so each page of the
     * same query is a distinct param.
     */
    public static final class SearchParam {
        private final int offset;
        private final int pageSize;
        private final String query;

        public SearchParam(String query, int pageSize, int offset) {
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
            this.pageSize = pageSize;
            this.offset = offset;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchParam)) {
                return false;
            }
            SearchParam other2 = (SearchParam) other;
            return Intrinsics.areEqual(this.query, other2.query) && this.pageSize == other2.pageSize && this.offset == other2.offset;
        }

        @Override
        public int hashCode() {
            return (((this.query.hashCode() * 31) + Integer.hashCode(this.pageSize)) * 31) + Integer.hashCode(this.offset);
        }

        @Override
        public String toString() {
            return "Param(query=" + this.query + ", pageSize=" + this.pageSize + ", offset=" + this.offset + ")";
        }
    }
}
