/*
 * Loads one contractor from the corporate API by the ID taken from the request, returning the
 * API's Single as it is.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.GetContractorRequest;

import api.response.ContractorDto;

import api.BalanceApi;

import api2.CorporateApi;
import io.reactivex.Single;

public final class ContractorAdapter implements BalanceApi {
    private final CorporateApi api;

    public ContractorAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.BalanceApi
    public Single<ContractorDto> execute(GetContractorRequest getContractorRequest) {
        // Fails at once on a null request; only the contractor ID is read.
        Intrinsics.checkNotNullParameter(getContractorRequest, "request");
        return this.api.getContractor(getContractorRequest.getContractorId());
    }
}
