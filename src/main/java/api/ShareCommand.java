package api;

import app.request.MarkNotificationReadRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a MarkNotificationReadRequest and reply with b_2, like other commands.
 */
public interface ShareCommand
    extends RequestSender<MarkNotificationReadRequest, b_2> {
}
