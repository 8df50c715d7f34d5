package api;

import app.request.UserRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Both n type arguments are "? extends": values can be read, but not set.
 */
public interface UserQuery extends
    RequestSender<UserRequest, z_2<n<? extends String, ? extends e0_2>>> {}
