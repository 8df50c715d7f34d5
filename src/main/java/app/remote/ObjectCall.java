/*
 * Confirms a document by passing its type, id and body to CorporateApi.confirmDocument; the
 * untyped Object response is returned as the API's Single without mapping.
 */
package app.remote;

import api.GenericApi;
import api2.CorporateApi;
import app.request.ConfirmDocumentRequest;
import io.reactivex.Single;

public final class ObjectCall implements GenericApi {
    private final CorporateApi api;
    
    public ObjectCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<Object> execute(ConfirmDocumentRequest request) {
        return api.confirmDocument(request.getType(), request.getDocId(), request.getBody());
    }
}
