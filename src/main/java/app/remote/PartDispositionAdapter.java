/*
 * Exports a document through the corporate API and turns the raw response into a pair of file name
 * and body. The name is read by ContentDispositionSplitter, which cuts it out of the
 * Content-Disposition header between quotes.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Single;
import kotlin.Pair;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import app.request.ExportRequest;

import api.BookmarkQuery;

import api2.CorporateApi;

public final class PartDispositionAdapter implements BookmarkQuery {
    private final CorporateApi api;

    public PartDispositionAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    /**
     * Adapts the Kotlin function for RxJava's map: it rejects a null value and casts the result to
     * Pair.
     */
    private static final Pair mapPart(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) mapper.invoke(obj);
    }

    @Override // api.BookmarkQuery
    public Single<Pair<String, ResponseBody>> execute(ExportRequest exportRequest) {
        Intrinsics.checkNotNullParameter(exportRequest, "request");
        // All five request fields (filter ID, export type, locale, print flag and export data) go
        // to the API unchanged.
        Single exportResponse = this.api.exportDocument(exportRequest.getFilterId(), exportRequest.getExportType(), exportRequest.getLocale(), exportRequest.isPrint(), exportRequest.getExportData());
        final Function1 splitter = ContentDispositionSplitter.INSTANCE;
        Single mapped = exportResponse.map(obj -> mapPart(splitter, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
