package api;

import app.request.TokenRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a boxed Integer; auto-unboxing a null throws NullPointerException.
 */
public interface SizeQuery extends RequestSender<TokenRequest, z_2<Integer>> {}
