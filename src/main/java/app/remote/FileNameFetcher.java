/*
 * Exports corporate card transactions as a file. CorporateApi.exportCorporateCardTransactions
 * returns a Single of the response, and ContentDispositionMapper.INSTANCE maps it into a Pair of a
 * string and a ResponseBody. Errors from the api pass through the map step unchanged.
 */
package app.remote;

import api.UserQuery;
import api2.CorporateApi;
import app.request.PdfDocumentRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class FileNameFetcher implements UserQuery {

    private final CorporateApi api;

    public FileNameFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Applies the mapper to one emitted value and casts the result to Pair. A null value or null
     * mapper fails its check before invoke.
     */
    private static final Pair mapFileName(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function.invoke(obj);
    }

    @Override // api.UserQuery
    public Single<Pair<String, ResponseBody>> execute(PdfDocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The form fields of exportCorporateCardTransactions: export type, locale, print flag and
        // the export data.
        Single observableExportCorporateCardTransactions = this.api.exportCorporateCardTransactions(request.getExportType(), request.getLocale(), request.isPrint(), request.getExportData());
        Function1 function1 = ContentDispositionMapper.INSTANCE;
        // The mapping runs once, on the single success value. If the mapper throws, the returned
        // Single fails with that exception.
        Single<Pair<String, ResponseBody>> observableMap = observableExportCorporateCardTransactions.map(obj -> mapFileName(function1, obj));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }
}
