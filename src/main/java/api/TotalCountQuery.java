package api;

import app.request.TotalCountRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a boxed Integer; unboxing a null one throws NullPointerException.
 */
public interface TotalCountQuery extends
    RequestSender<TotalCountRequest, z_2<Integer>> {
}
