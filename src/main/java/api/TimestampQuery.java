package api;

import app.request.UrlRequest;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes a UrlRequest; the reply is a bare e0_2 in z_2, as in TokenQuery.
 */
public interface TimestampQuery extends RequestSender<UrlRequest, z_2<e0_2>> {}
