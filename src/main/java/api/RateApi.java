package api;

import lj0.z_2;

import api.response.RatesSettingsDto;

import app.request.CurrencyRatesSettingsRequest;
import app.sbp.remote.RequestSender;


/**
 * Sends a CurrencyRatesSettingsRequest and yields one RatesSettingsDto or an error.
 */
public interface RateApi extends RequestSender<CurrencyRatesSettingsRequest, z_2<RatesSettingsDto>> {
}
