package api;

import app.request.NameRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a String in z_2; the request must be a NameRequest.
 */
public interface NameQuery extends RequestSender<NameRequest, z_2<String>> {
}
