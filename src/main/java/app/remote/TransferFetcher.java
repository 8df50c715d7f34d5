/*
 * Fetches one document by type and id; String.valueOf turns the id into a string, so an id of 42
 * is sent as "42".
 */
package app.remote;

import api.CategoryQuery;
import api.response.DocResponse;
import api2.CorporateApi;
import app.request.DocRequest;
import io.reactivex.Single;

public final class TransferFetcher implements CategoryQuery {

    private final CorporateApi api;

    public TransferFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<DocResponse> fetch(DocRequest request) {
        return api.getDoc(request.getType(), String.valueOf(request.getDocId()));
    }
}
