package api;

import java.util.List;

import app.request.OperationsTotalRequest;

import api.response.OperationsTotalResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an OperationsTotalRequest; elements read as OperationsTotalResponse and cannot be added.
 */
public interface TagListQuery extends RequestSender<OperationsTotalRequest, z_2<List<OperationsTotalResponse>>> {}
