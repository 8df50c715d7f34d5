/*
 * Fixes RequestSender to a CurrencyRatesSettingsRequest answered by a Single of
 * CurrencyRatesSettingsResponse, one reply or an error.
 */
package api;


import api.response.CurrencyRatesSettingsResponse;

import app.request.CurrencyRatesSettingsRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface RateApi extends RequestSender<CurrencyRatesSettingsRequest, Single<CurrencyRatesSettingsResponse>> {
}
