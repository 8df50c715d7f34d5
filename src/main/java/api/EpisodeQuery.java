package api;

import app.request.IdRequest;

import api.response.IdCardInfo;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementations must map an IdRequest to IdCardInfo wrapped in Single.
 */
public interface EpisodeQuery extends
    RequestSender<IdRequest, Single<IdCardInfo>> {
}
