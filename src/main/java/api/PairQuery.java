/*
 * Takes a DocAttachAsFileRequest and has exactly the same request and reply types as PathQuery.
 */
package api;

import app.request.DocAttachAsFileRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface PairQuery extends
    RequestSender<DocAttachAsFileRequest, Single<Pair<String, okhttp3.ResponseBody>>> {}
