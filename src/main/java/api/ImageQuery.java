package api;

import app.request.AccountStatusRequest;

import api.response.InvestmentsResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an AccountStatusRequest and must return InvestmentsResponse in Single.
 */
public interface ImageQuery extends
    RequestSender<AccountStatusRequest, Single<InvestmentsResponse>> {}
