/*
 * Validates a document through CorporateApi.validateDoc and returns the outcome split into errors
 * and warnings. Failures are passed first to ErrorFallbackMapper, and the resulting map then goes
 * through WarningSplitter.
 */
package app.remote;

import api.PaymentInfoApi;
import api.response.DocValidateResponse;
import api2.CorporateApi;
import app.request.DocumentRequest;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WarningsFetcher implements PaymentInfoApi {

    private final CorporateApi api;

    public WarningsFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Applies ErrorFallbackMapper to the throwable and casts the result to SingleSource.
     */
    private static final SingleSource mapError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Applies WarningSplitter to the map and casts the result to DocValidateResponse.
     */
    private static final DocValidateResponse mapWarnings(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DocValidateResponse) function1.invoke(obj);
    }

    @Override // api.PaymentInfoApi
    public Single<DocValidateResponse> execute(DocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Function1 errorFallback = ErrorFallbackMapper.INSTANCE;
        // The fallback comes before map, so a recognised error becomes {"ERROR": message} and is
        // split like a normal response. Because "ERROR" lacks the "WARN_" prefix, it lands in the
        // first map. An unrecognised error stays an error and skips the map step.
        Single observable2OnErrorResumeNext = this.api.validateDoc(request.getType(), request.getBody()).onErrorResumeNext(obj -> mapError(errorFallback, obj));
        Function1 function1 = WarningSplitter.INSTANCE;
        Single<DocValidateResponse> observable2MapMap = observable2OnErrorResumeNext.map(obj -> mapWarnings(function1, obj));
        Intrinsics.checkNotNullExpressionValue(observable2MapMap, "map(...)");
        return observable2MapMap;
    }
}
