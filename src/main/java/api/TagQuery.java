/*
 * Takes an SbpB2bQrCodeDataRequest and replies with one SbpB2bQrCodeDataResponse wrapped in
 * Single.
 */
package api;

import app.request.SbpB2bQrCodeDataRequest;

import api.response.SbpB2bQrCodeDataResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface TagQuery extends
    RequestSender<SbpB2bQrCodeDataRequest, Single<SbpB2bQrCodeDataResponse>> {}
