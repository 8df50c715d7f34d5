package api;

import java.util.List;

import app.request.EventsListRequest;

import api.response.ReleaseResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EventsListRequest; ReleaseResponse elements are read-only through the wildcard.
 */
public interface ReleaseListQuery extends
    RequestSender<EventsListRequest, z_2<List<? extends ReleaseResponse>>> {}
