package api;

import app.request.ReportRequest;

import api.response.NotificationsResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ReportRequest and must return NotificationsResponse wrapped in Single.
 */
public interface NoteQuery
    extends RequestSender<ReportRequest, Single<NotificationsResponse>> {}
