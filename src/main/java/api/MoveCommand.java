package api;

import app.request.SbpQrCodeEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an SbpQrCodeEmailRequest and reply with b_2, like other commands.
 */
public interface MoveCommand extends
    RequestSender<SbpQrCodeEmailRequest, b_2> {
}
