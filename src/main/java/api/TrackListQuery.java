package api;

import java.util.List;

import app.request.EmptyRequest32;

import api.response.ResponsibleEmployeeResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Elements read as ResponsibleEmployeeResponse; the wildcard blocks adding elements through this
 * type.
 */
public interface TrackListQuery extends
    RequestSender<EmptyRequest32, z_2<List<ResponsibleEmployeeResponse>>> {}
