/*
 * Takes an AlwaysEqualRequest and replies with one IndicatorLicenseResponse wrapped in Single.
 */
package api;

import app.request.AlwaysEqualRequest;

import api.response.IndicatorLicenseResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface CounterQuery extends
    RequestSender<AlwaysEqualRequest, Single<IndicatorLicenseResponse>> {
}
