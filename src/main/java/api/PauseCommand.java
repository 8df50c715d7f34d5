package api;

import app.request.SigningKeyRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SigningKeyRequest and reply with b_2, like other commands.
 */
public interface PauseCommand
    extends RequestSender<SigningKeyRequest, b_2> {}
