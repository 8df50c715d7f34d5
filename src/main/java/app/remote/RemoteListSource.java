/*
 * Executes a transaction by sending the request body to the API, and returns the list of
 * transaction responses it emits, with no caching or mapping.
 */
package app.remote;

import api.ReviewListQuery;
import api.response.TransactionResponse;
import api2.CorporateApi;
import app.request.TransactionRequest;
import io.reactivex.Single;
import java.util.List;

public final class RemoteListSource implements ReviewListQuery {

    private final CorporateApi api;

    public RemoteListSource(CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<List<TransactionResponse>> fetch(TransactionRequest request) {
        return api.executeTransaction(request.getBody());
    }
}
