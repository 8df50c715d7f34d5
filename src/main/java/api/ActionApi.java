/*
 * Fixes RequestSender to a TaxCalendarCompleteTaskRequest that is answered by a valueless
 * Completable.
 */
package api;

import app.request.TaxCalendarCompleteTaskRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Completable;

public interface ActionApi extends RequestSender<TaxCalendarCompleteTaskRequest, Completable> {
}
