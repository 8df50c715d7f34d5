/*
 * Serves CrewQuery by asking CorporateApi to create payment content from an operation and wrapping
 * the raw map it emits into an OperationDocContentResponse. Three request fields go out in order,
 * and ResponseMapMapper does the wrapping inside map.
 */
package app.remote;

import api.CrewQuery;
import api.response.OperationDocContentResponse;
import api2.CorporateApi;
import app.request.OperationDocContentRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteMappedAdapter implements CrewQuery {
    private final CorporateApi api;

    /**
     * Casts the mapper's result to OperationDocContentResponse inside the lambda given to map.
     */
    private static final OperationDocContentResponse execute$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OperationDocContentResponse) tmp0.invoke(p0);
    }

    public RemoteMappedAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.CrewQuery
    public Single<OperationDocContentResponse> execute(OperationDocContentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // getAccoundId, getOperDate and getOperHash supply the arguments in that order; no request
        // field is validated beyond the null check on the request itself.
        Single createPaymentContentFromOperation = this.api.createPaymentContentFromOperation(request.getAccoundId(), request.getOperDate(), request.getOperHash());
        Function1 function1 = ResponseMapMapper.INSTANCE;
        Single map = createPaymentContentFromOperation.map(o -> execute$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
