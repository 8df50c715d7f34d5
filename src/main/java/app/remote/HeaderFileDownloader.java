/*
 * Requests an SBP B2C transaction export through CorporateApi.exportSbpB2cTransaction with the
 * request's id, operation id, export type, locale and print flag, then converts the response with
 * ContentDispositionMapper into a pair of name and body.
 */
package app.remote;

import api.ReferenceQuery;
import api2.CorporateApi;
import app.request.ExportSbpB2CTransactionRequest;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderFileDownloader implements ReferenceQuery {
    private final CorporateApi api;

    public HeaderFileDownloader(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Unchecked cast of the mapper result to Pair; a mapper returning another type makes the
     * Single fail with ClassCastException.
     */
    private static Pair applyMapper(Function1 mapper, Object response) {
        return (Pair) mapper.invoke(response);
    }

    @Override
    public Single<Pair<String, okhttp3.ResponseBody>> execute(ExportSbpB2CTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.exportSbpB2cTransaction(request.getId(), request.getSbpOperId(), request.getExportType(),
            request.getLocale(), request.isPrint()).map(
            response -> applyMapper(ContentDispositionMapper.INSTANCE, response));
    }
}
