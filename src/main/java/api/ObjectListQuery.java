package api;

import java.util.List;

import app.request.ConfirmTypeSetRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a list of Object, so callers must cast each element themselves.
 */
public interface ObjectListQuery extends RequestSender<ConfirmTypeSetRequest, z_2<List<Object>>> {}
