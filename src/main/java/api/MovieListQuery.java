package api;

import api.response.EventResponse;

import java.util.List;

import app.request.ObraDorRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply list is covariant: EventResponse items can be read but never added.
 */
public interface MovieListQuery extends RequestSender<ObraDorRequest, z_2<List<EventResponse>>> {

    /** EventsPagingSource's name for the call. */
    default z_2<List<EventResponse>> getEvents(ObraDorRequest request) {
        return execute(request);
    }
}
