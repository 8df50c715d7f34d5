/*
 * Builds a new DocsPagingSource for each DocListRequest and gives it the LimitApi data source and
 * the DocumentList-to-LetterModel mapper held since construction. The factory keeps no per-request
 * state, so one instance can serve many requests.
 */
package app.usecase.factory;

import api.LimitApi;
import api.response.DocumentList;
import app.account.LetterModel;
import app.mapper3.Mapper;
import app.paging2.DocsPagingSource;
import app.paging2.PagedSource;
import app.request.DocListRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocsUseCaseFactory implements UseCaseFactory<PagedSource<List<LetterModel>>, DocListRequest> {
    private final LimitApi docsDs;
    private final Mapper<DocumentList, List<LetterModel>> docsMapper;

    public DocsUseCaseFactory(LimitApi docsDs, Mapper<DocumentList, List<LetterModel>> docsMapper) {
        Intrinsics.checkNotNullParameter(docsDs, "docsDs");
        Intrinsics.checkNotNullParameter(docsMapper, "docsMapper");
        this.docsDs = docsDs;
        this.docsMapper = docsMapper;
    }

    @Override
    public DocsPagingSource<LetterModel> createUseCase(DocListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new DocsPagingSource<>(this.docsDs, this.docsMapper, request);
    }
}
