package api;

import api.response.TaxCalendarTaskItem;

import io.reactivex.Observable;
import java.util.List;

import app.request.TaxCalendarTasksRequest;


import app.sbp.remote.RequestSender;


/**
 * Uses Observable, not Single, just as PlaybackController does with the same request type.
 */
public interface StreamListQuery
    extends RequestSender<TaxCalendarTasksRequest, Observable<List<TaxCalendarTaskItem>>> {}
