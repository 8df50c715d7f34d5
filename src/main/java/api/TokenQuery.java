package api;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * The request type is Object, so any argument compiles and none is type-checked.
 */
public interface TokenQuery extends RequestSender<Object, z_2<ResponseBody>> {}
