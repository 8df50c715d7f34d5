package api;

import app.request.DocSaveRecipientsRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DocSaveRecipientsRequest and reply with b_2, like other commands.
 */
public interface ToggleCommand extends
    RequestSender<DocSaveRecipientsRequest, b_2> {
}
