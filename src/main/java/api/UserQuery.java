package api;

import app.request.UserRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Both n type arguments are "? extends": values can be read, but not set.
 */
public interface UserQuery extends
    RequestSender<UserRequest, z_2<Pair<? extends String, ? extends ResponseBody>>> {}
