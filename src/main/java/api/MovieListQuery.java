package api;

import api.response.EventResponse;

import io.reactivex.Single;
import java.util.List;

import app.request.ContractorEventsRequest;


import app.sbp.remote.RequestSender;


/**
 * The reply list is covariant: EventResponse items can be read but never added.
 */
public interface MovieListQuery extends RequestSender<ContractorEventsRequest, Single<List<EventResponse>>> {

    /** EventsPagingSource's name for the call. */
    default Single<List<EventResponse>> getEvents(ContractorEventsRequest request) {
        return execute(request);
    }
}
