/*
 * Sends an ExportSbpB2CTransactionRequest and emits one Pair of a String and a ResponseBody.
 */
package api;

import app.request.ExportSbpB2CTransactionRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface ReferenceQuery extends RequestSender<ExportSbpB2CTransactionRequest, Single<Pair<String, okhttp3.ResponseBody>>> {}
