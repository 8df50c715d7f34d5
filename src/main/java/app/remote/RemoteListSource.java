package app.remote;

import api.ReviewListQuery;
import api.response.TransactionResponse;
import api2.CorporateApi;
import app.request.TransactionRequest;
import java.util.List;
import lj0.z_2;

public final class RemoteListSource implements ReviewListQuery {

    private final CorporateApi api;

    public RemoteListSource(CorporateApi api) {
        this.api = api;
    }

    /**
     * Nothing is cached here; every call reaches the API with only the request body.
     */
    @Override
    public z_2<List<TransactionResponse>> fetch(TransactionRequest request) {
        return api.executeTransaction(request.getBody());
    }
}
