package api;

import app.request.ReportRequest;

import api.response.NotificationsResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ReportRequest and must return NotificationsResponse wrapped in z_2.
 */
public interface NoteQuery
    extends RequestSender<ReportRequest, z_2<NotificationsResponse>> {}
