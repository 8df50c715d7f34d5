package api;

import app.request.ExportSbpB2BTransactionRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportSbpB2BTransactionRequest; the reply type matches ReferenceQuery's.
 */
public interface CreditQuery extends RequestSender<ExportSbpB2BTransactionRequest, z_2<Pair<String, ResponseBody>>> {}
