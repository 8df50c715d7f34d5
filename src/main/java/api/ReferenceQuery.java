package api;

import app.request.ExportSbpB2CTransactionRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes an ExportSbpB2CTransactionRequest; the reply type matches CreditQuery's.
 */
public interface ReferenceQuery extends RequestSender<ExportSbpB2CTransactionRequest,
    z_2<n<? extends String, ? extends e0_2>>> {}
