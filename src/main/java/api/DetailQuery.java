package api;

import api.response.NewDocResponse;

import app.request.DocNewRequest;


import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * NewDocResponse is also CrewQuery's reply, so changing it affects both.
 */
public interface DetailQuery
    extends RequestSender<DocNewRequest, Single<NewDocResponse>> {}
