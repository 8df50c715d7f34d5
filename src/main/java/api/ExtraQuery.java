/*
 * Takes an ExportDocRequest and emits a Pair whose wildcard parts are read as String and
 * ResponseBody.
 */
package api;

import app.request.ExportDocRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface ExtraQuery extends
    RequestSender<ExportDocRequest, Single<Pair<? extends String, ? extends ResponseBody>>> {}
