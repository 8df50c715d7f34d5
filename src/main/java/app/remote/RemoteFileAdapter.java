/*
 * Serves CreditQuery by requesting a transaction export from CorporateApi and turning the Retrofit
 * response into a pair of a parsed name and the body. The call carries five request fields;
 * ExportContentDispositionMapper then reads the Content-Disposition header of the emitted
 * response, and the helper casts its result to Pair.
 */
package app.remote;

import api.CreditQuery;
import api2.CorporateApi;
import app.request.ExportSbpB2BTransactionRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RemoteFileAdapter implements CreditQuery {
    private final CorporateApi api;

    /**
     * Casts the mapper's result to Pair inside the lambda given to map.
     */
    private static final Pair execute$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    public RemoteFileAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CreditQuery
    public Single<Pair<String, ResponseBody>> execute(ExportSbpB2BTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Id, sbpOperId, export type, locale and the print flag go out in this order.
        Single exportSbpB2bTransaction = this.api.exportSbpB2bTransaction(request.getId(), request.getSbpOperId(), request.getExportType(), request.getLocale(), request.isPrint());
        Function1 function1 = ExportContentDispositionMapper.INSTANCE;
        Single map = exportSbpB2bTransaction.map(o -> execute$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
