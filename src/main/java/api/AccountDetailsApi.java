package api;

import lj0.z_2;

import app.request.CurrencyConversionRatesRequest;
import app.sbp.remote.RequestSender;
import api.response.CurrencyConversionRatesResponse;


/**
 * Sends a CurrencyConversionRatesRequest and yields one CurrencyConversionRatesResponse or an
 * error.
 */
public interface AccountDetailsApi extends RequestSender<CurrencyConversionRatesRequest, z_2<CurrencyConversionRatesResponse>> {
}
