package api;

import api.response.TaxCalendarTaskItem;

import java.util.List;

import app.request.TaxCalendarTasksRequest;


import app.sbp.remote.RequestSender;

import lj0.q_2;

/**
 * Uses q_2, not z_2, just as PlaybackController does with the same request type.
 */
public interface StreamListQuery
    extends RequestSender<TaxCalendarTasksRequest, q_2<List<TaxCalendarTaskItem>>> {}
