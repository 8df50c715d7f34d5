/*
 * Sends TaxCalendarTasksRequest for an Observable stream of Integer values, and adds an
 * argument-free refresh method.
 */
package api;

import app.request.TaxCalendarTasksRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Observable;

public interface RefreshApi extends RequestSender<TaxCalendarTasksRequest, Observable<Integer>> {
    void refresh();
}
