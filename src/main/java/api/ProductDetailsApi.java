/*
 * Fixes RequestSender to a CurrencyRateOnlineRequest answered by a Single of
 * CurrencyRateOnlineResponse, one reply or an error.
 */
package api;


import app.request.CurrencyRateOnlineRequest;
import app.sbp.remote.RequestSender;
import api.response.CurrencyRateOnlineResponse;
import io.reactivex.Single;


public interface ProductDetailsApi extends RequestSender<CurrencyRateOnlineRequest, Single<CurrencyRateOnlineResponse>> {
}
