/*
 * Implements TrackQuery by querying getContractorsIndicator on the CorporateApi and returning its
 * Single of IndicatorContractorResponse unchanged.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.TrackQuery;
import api.response.IndicatorContractorResponse;
import app.request.IndicatorContractorsRequest;
import api2.CorporateApi;

public final class ContractorsIndicatorRepository implements TrackQuery {
    private final CorporateApi api;

    public ContractorsIndicatorRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<IndicatorContractorResponse> execute(IndicatorContractorsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The searchInn value and the prefix-match flag from the request are passed straight
        // through, with no validation or trimming here.
        return this.api.getContractorsIndicator(request.getSearchInn(), request.isSearchByInnPrefix());
    }
}
