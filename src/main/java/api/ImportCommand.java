package api;

import app.request.EntityIdRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take an EntityIdRequest; the reply is b_2, like other commands.
 */
public interface ImportCommand
    extends RequestSender<EntityIdRequest, b_2> {}
