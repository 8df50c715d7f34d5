package api;

import lj0.z_2;

import app.request.CurrencyRateOnlineRequest;
import app.sbp.remote.RequestSender;
import api.response.CurrencyRateOnlineResponse;


/**
 * Sends a CurrencyRateOnlineRequest and yields one CurrencyRateOnlineResponse or an error.
 */
public interface ProductDetailsApi extends RequestSender<CurrencyRateOnlineRequest, z_2<CurrencyRateOnlineResponse>> {
}
