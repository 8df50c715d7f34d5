/*
 * Sends an ExportSbpB2BTransactionRequest and emits one Kotlin Pair of a String and a
 * ResponseBody.
 */
package api;

import app.request.ExportSbpB2BTransactionRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface CreditQuery extends RequestSender<ExportSbpB2BTransactionRequest, Single<Pair<String, ResponseBody>>> {}
