package api;

import app.request.AccountStatementRequest;

import api.response.OverturnBalanceReportResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take an AccountStatementRequest and return OverturnBalanceReportResponse in Single.
 */
public interface LanguageQuery extends
    RequestSender<AccountStatementRequest, Single<OverturnBalanceReportResponse>> {
}
