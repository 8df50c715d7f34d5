/*
 * Runs the export query. It calls exportInvestment with the request's export type, locale, print
 * flag and export data. It then maps the full HTTP response through ContentDispositionMapper into
 * a pair of the file name taken from the header and the response body.
 */
package app.remote;


import api.ChapterMarkQuery;
import api2.CorporateApi;
import app.request.ExportInvestmentRequest;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ContentDispositionFetcher implements ChapterMarkQuery {
    private final CorporateApi api;

    public ContentDispositionFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges RxJava's map to the Kotlin mapper and casts its output to Pair.
     */
    private static final Pair mapDisposition(Function1 function, Object value) {
        return (Pair) function.invoke(value);
    }

    @Override // api.ChapterMarkQuery
    public Single<Pair<String, ResponseBody>> execute(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Response<ResponseBody>> exportInvestment = this.api.exportInvestment(request.getExportType(), request.getLocale(), request.getPrint(), request.getExportData());
        final ContentDispositionMapper contentDispositionMapper = ContentDispositionMapper.INSTANCE;
        // The map result is held in a raw Single, so the Pair's element types are not checked at
        // this point.
        Single mapped = exportInvestment.map(obj -> mapDisposition(contentDispositionMapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
