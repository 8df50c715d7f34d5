package api;

import app.request.IndicatorCheckRequest;

import api.response.IndicatorCheckResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers must accept IndicatorCheckRequest and reply with IndicatorCheckResponse in Single.
 */
public interface ProfileQuery extends
    RequestSender<IndicatorCheckRequest, Single<IndicatorCheckResponse>> {}
