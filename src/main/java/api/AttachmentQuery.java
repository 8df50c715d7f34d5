/*
 * Sends an ExportRequest and emits one Kotlin Pair of a String and an OkHttp ResponseBody.
 */
package api;

import app.request.ExportRequest;


import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface AttachmentQuery extends
    RequestSender<ExportRequest, Single<Pair<String, ResponseBody>>> {}
