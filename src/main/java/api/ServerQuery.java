package api;

import app.request.KeyEsCertificateRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * The reply type matches UserQuery's; only the KeyEsCertificateRequest input differs.
 */
public interface ServerQuery extends
    RequestSender<KeyEsCertificateRequest, z_2<Pair<String, ResponseBody>>> {}
