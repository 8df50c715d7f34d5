package api;

import api.response.JalneVelTaskItem;

import java.util.List;

import app.request.JalneVelTasksRequest;


import app.sbp.remote.RequestSender;

import lj0.q_2;

/**
 * Uses q_2, not z_2, just as PlaybackController does with the same request type.
 */
public interface StreamListQuery
    extends RequestSender<JalneVelTasksRequest, q_2<List<JalneVelTaskItem>>> {}
