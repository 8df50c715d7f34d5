package api;

import app.request.TaxCalendarTasksRequest;

import app.sbp.remote.RequestSender;

import lj0.q_2;

/**
 * Shares TaxCalendarTasksRequest with StreamListQuery; implementers must also provide refresh.
 */
public interface PlaybackController
    extends RequestSender<TaxCalendarTasksRequest, q_2<Integer>> {
  void refresh();
}
