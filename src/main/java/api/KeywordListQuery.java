package api;

import api.response.EmployeeResponse;

import java.util.List;

import app.request.EmptyRequest6;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EmptyRequest6; EmployeeResponse elements can be read, never added through this type.
 */
public interface KeywordListQuery
    extends RequestSender<EmptyRequest6, z_2<List<EmployeeResponse>>> {
}
