/*
 * Requests an SBP merchant statement for the given merchant ids, begin date and operation uid.
 */
package app.remote;

import api.ArchiveQuery;
import api.response.SbpOperationResponse;
import api2.CorporateApi;
import app.request.OperationsFilterRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.DateFormatter;

public final class ListStatusFetcher implements ArchiveQuery {

    private final CorporateApi api;

    public ListStatusFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ArchiveQuery
    public Single<SbpOperationResponse> execute(OperationsFilterRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The end date argument is whatever StringUtils.combine returns for the request's edate
        // and today's date formatted with DateUtils' default pattern. Today's date is computed
        // when execute is called, not when the Single is subscribed to.
        return this.api.getSbpMerchantStatement(request.getMerchantIds(), request.getBdate(), StringUtils.combine(request.getEdate(), DateUtils.format$default(DateFormatter.INSTANCE.today(), null, 1, null)), request.getOperationUid());
    }
}
