package app.remote;

import el0.o_2;

import lj0.z_2;

import app.request.GetContractorRequest;

import api.response.ContractorDto;

import api.BalanceApi;

import api2.CorporateApi;

public final class ContractorAdapter implements BalanceApi {
    private final CorporateApi api;

    public ContractorAdapter(CorporateApi corporateApi) {
        o_2.f(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.BalanceApi
    public z_2<ContractorDto> execute(GetContractorRequest getContractorRequest) {
        o_2.f(getContractorRequest, "request");
        // Only the contractor id from the request reaches the API. The API's result is returned
        // unchanged.
        return this.api.getContractor(getContractorRequest.getContractorId());
    }
}
