package api;

import api.response.EventResponse;

import java.util.List;

import app.request.EventsListRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EventsListRequest; EventResponse elements are read-only through the wildcard.
 */
public interface ReleaseListQuery extends
    RequestSender<EventsListRequest, z_2<List<EventResponse>>> {}
