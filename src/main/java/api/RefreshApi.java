package api;

import app.request.JalneVelTasksRequest;
import app.sbp.remote.RequestSender;

import io.reactivex.Observable;

/**
 * Yields a stream of Integer values; refresh() is triggered separately.
 */
public interface RefreshApi extends RequestSender<JalneVelTasksRequest, Observable<Integer>> {
    void refresh();
}
