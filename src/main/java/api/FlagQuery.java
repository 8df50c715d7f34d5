package api;

import app.request.BlankRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply holds a boxed Boolean; unboxing a null one throws NullPointerException.
 */
public interface FlagQuery extends RequestSender<BlankRequest, z_2<Boolean>> {}
