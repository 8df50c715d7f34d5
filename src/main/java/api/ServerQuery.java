/*
 * Sends a KeyEsCertificateRequest and emits one Pair of a String and a ResponseBody.
 */
package api;

import app.request.KeyEsCertificateRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


public interface ServerQuery extends
    RequestSender<KeyEsCertificateRequest, Single<Pair<String, ResponseBody>>> {}
