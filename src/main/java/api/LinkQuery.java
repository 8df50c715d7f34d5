/*
 * Sends an ExportRequisitesRequest and emits one Pair of a String and a ResponseBody.
 */
package api;

import app.request.ExportRequisitesRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface LinkQuery extends
    RequestSender<ExportRequisitesRequest, Single<Pair<String, ResponseBody>>> {
}
