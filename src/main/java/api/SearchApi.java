/*
 * Sends TypeRequest for an Observable stream of Long values, and also takes query strings through
 * onSearchQuery.
 */
package api;

import app.request.TypeRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Observable;

public interface SearchApi extends RequestSender<TypeRequest, Observable<Long>> {
    void onSearchQuery(String query);
}
