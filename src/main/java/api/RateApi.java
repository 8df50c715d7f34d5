package api;

import lj0.z_2;

import api.response.CurrencyRatesSettingsResponse;

import app.request.CurrencyRatesSettingsRequest;
import app.sbp.remote.RequestSender;


/**
 * Sends a CurrencyRatesSettingsRequest and yields one CurrencyRatesSettingsResponse or an error.
 */
public interface RateApi extends RequestSender<CurrencyRatesSettingsRequest, z_2<CurrencyRatesSettingsResponse>> {
}
