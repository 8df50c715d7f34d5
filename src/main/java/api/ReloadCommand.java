/*
 * Takes an SbpB2cTransactionReportRequest and, unlike the Completable commands, emits an
 * SbpB2CTransactionsResponse in Single.
 */
package api;

import app.request.SbpB2cTransactionReportRequest;


import api.response.SbpB2CTransactionsResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface ReloadCommand
    extends RequestSender<SbpB2cTransactionReportRequest, Single<SbpB2CTransactionsResponse>> {}
