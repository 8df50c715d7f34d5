/*
 * Sends a PdfDocumentRequest and emits one Pair of a String and a ResponseBody.
 */
package api;

import app.request.PdfDocumentRequest;


import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface UserQuery extends
    RequestSender<PdfDocumentRequest, Single<Pair<String, ResponseBody>>> {}
