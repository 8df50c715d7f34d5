package api;

import app.request.AccountStatementRequest;

import api.response.OverturnBalanceReportResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take an AccountStatementRequest and return OverturnBalanceReportResponse in z_2.
 */
public interface LanguageQuery extends
    RequestSender<AccountStatementRequest, z_2<OverturnBalanceReportResponse>> {
}
