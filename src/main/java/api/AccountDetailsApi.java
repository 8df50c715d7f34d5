/*
 * Fixes RequestSender to take a CurrencyConversionRatesRequest and answer with a Single of
 * CurrencyConversionRatesResponse, one reply or an error.
 */
package api;


import app.request.CurrencyConversionRatesRequest;
import app.sbp.remote.RequestSender;
import api.response.CurrencyConversionRatesResponse;
import io.reactivex.Single;


public interface AccountDetailsApi extends RequestSender<CurrencyConversionRatesRequest, Single<CurrencyConversionRatesResponse>> {
}
