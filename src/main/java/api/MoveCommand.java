package api;

import app.request.DortaNiaCodeEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an DortaNiaCodeEmailRequest and reply with b_2, like other commands.
 */
public interface MoveCommand extends
    RequestSender<DortaNiaCodeEmailRequest, b_2> {
}
