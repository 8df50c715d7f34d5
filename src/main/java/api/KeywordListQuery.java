package api;

import api.response.EmployeeResponse;

import io.reactivex.Single;
import java.util.List;

import app.request.EmptyRequest6;


import app.sbp.remote.RequestSender;


/**
 * Takes an EmptyRequest6; EmployeeResponse elements can be read, never added through this type.
 */
public interface KeywordListQuery
    extends RequestSender<EmptyRequest6, Single<List<EmployeeResponse>>> {
}
