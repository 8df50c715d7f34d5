package api;

import api.response.EventResponse;

import io.reactivex.Single;
import java.util.List;

import app.request.EventsListRequest;


import app.sbp.remote.RequestSender;


/**
 * Takes an EventsListRequest; EventResponse elements are read-only through the wildcard.
 */
public interface ReleaseListQuery extends
    RequestSender<EventsListRequest, Single<List<EventResponse>>> {}
