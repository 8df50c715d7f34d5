package app.remote;

import api.ProductTitleApi;
import api2.CorporateApi;
import app.request.GetConfirmCaseRequest;
import el0.o_2;
import lj0.z_2;

public final class SearchRemoteAdapter implements ProductTitleApi {
    private final CorporateApi api;

    public SearchRemoteAdapter(CorporateApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Forwards the document type and id unchanged, in that order, and returns the api result
     * directly.
     */
    @Override
    public z_2<String> execute(GetConfirmCaseRequest request) {
        o_2.f(request, "request");
        return this.api.getDocConfirmCase(request.getDocType(), request.getDocId());
    }
}
