package api;

import app.request.JalneVelTasksRequest;

import app.sbp.remote.RequestSender;

import lj0.q_2;

/**
 * Shares JalneVelTasksRequest with StreamListQuery; implementers must also provide refresh.
 */
public interface PlaybackController
    extends RequestSender<JalneVelTasksRequest, q_2<Integer>> {
  void refresh();
}
