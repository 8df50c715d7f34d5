/*
 * Takes a CreditTranchePaymentOrdersRequest and replies with one
 * CreditTranchePaymentOrdersResponse, the same reply type SeasonListQuery uses.
 */
package api;

import app.request.CreditTranchePaymentOrdersRequest;

import api.response.CreditTranchePaymentOrdersResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface EventQuery extends RequestSender<CreditTranchePaymentOrdersRequest,
    Single<CreditTranchePaymentOrdersResponse>> {}
