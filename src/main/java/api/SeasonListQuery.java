/*
 * Takes a CreditTranchePaymentOrdersByIdsRequest and shares its CreditTranchePaymentOrdersResponse
 * reply type with EventQuery, so changing it affects both.
 */
package api;

import app.request.CreditTranchePaymentOrdersByIdsRequest;

import api.response.CreditTranchePaymentOrdersResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface SeasonListQuery extends RequestSender<CreditTranchePaymentOrdersByIdsRequest,
    Single<CreditTranchePaymentOrdersResponse>> {}
