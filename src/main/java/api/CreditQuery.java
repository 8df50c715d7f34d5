package api;

import app.request.ExportSbpB2BTransactionRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes an ExportSbpB2BTransactionRequest; the reply type matches ReferenceQuery's.
 */
public interface CreditQuery extends RequestSender<ExportSbpB2BTransactionRequest,
    z_2<n<? extends String, ? extends e0_2>>> {}
