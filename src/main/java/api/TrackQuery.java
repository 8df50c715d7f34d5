/*
 * Takes an IndicatorContractorsRequest and replies with one IndicatorContractorResponse wrapped in
 * a Single.
 */
package api;

import app.request.IndicatorContractorsRequest;

import api.response.IndicatorContractorResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface TrackQuery
    extends RequestSender<IndicatorContractorsRequest, Single<IndicatorContractorResponse>> {}
