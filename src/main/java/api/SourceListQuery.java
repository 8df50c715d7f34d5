/*
 * Takes an ExportPrintFormStatementRequest; the reply Pair has wildcard parts read as String and
 * ResponseBody.
 */
package api;

import app.request.ExportPrintFormStatementRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface SourceListQuery extends
    RequestSender<ExportPrintFormStatementRequest, Single<Pair<? extends String, ? extends ResponseBody>>> {
}
