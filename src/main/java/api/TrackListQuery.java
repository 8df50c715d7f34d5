/*
 * Takes an EmptyRequest32 and emits one List of ResponsibleEmployeeResponse items through a
 * Single.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.EmptyRequest32;

import api.response.ResponsibleEmployeeResponse;

import app.sbp.remote.RequestSender;


public interface TrackListQuery extends
    RequestSender<EmptyRequest32, Single<List<ResponsibleEmployeeResponse>>> {}
