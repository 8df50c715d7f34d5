package api;

import app.request.ExportSbpB2CTransactionRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportSbpB2CTransactionRequest; the reply type matches CreditQuery's.
 */
public interface ReferenceQuery extends RequestSender<ExportSbpB2CTransactionRequest, z_2<Pair<String, okhttp3.ResponseBody>>> {}
