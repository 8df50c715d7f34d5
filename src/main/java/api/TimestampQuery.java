package api;

import app.request.UrlRequest;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes a UrlRequest; the reply is a bare ResponseBody in z_2, as in TokenQuery.
 */
public interface TimestampQuery extends RequestSender<UrlRequest, z_2<ResponseBody>> {}
