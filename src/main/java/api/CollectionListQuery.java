package api;

import java.util.List;

import app.request.CurrentEmployeeRequest;

import api.response.KeyInfoResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes a CurrentEmployeeRequest; KeyInfoResponse elements can be read but not added.
 */
public interface CollectionListQuery extends RequestSender<CurrentEmployeeRequest, z_2<List<KeyInfoResponse>>> {}
