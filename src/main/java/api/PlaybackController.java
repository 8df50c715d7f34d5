/*
 * Streams Integer values for a TaxCalendarTasksRequest through an Observable and adds a
 * no-argument refresh.
 */
package api;

import app.request.TaxCalendarTasksRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Observable;


public interface PlaybackController
    extends RequestSender<TaxCalendarTasksRequest, Observable<Integer>> {
  void refresh();
}
