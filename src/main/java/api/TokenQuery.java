package api;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * The request type is Object, so any argument compiles and none is type-checked.
 */
public interface TokenQuery extends RequestSender<Object, z_2<e0_2>> {}
