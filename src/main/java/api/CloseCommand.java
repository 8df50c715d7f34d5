package api;

import app.request.ChangeCloudKeyPasswordRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a ChangeCloudKeyPasswordRequest and reply with b_2, like other commands.
 */
public interface CloseCommand extends RequestSender<ChangeCloudKeyPasswordRequest, b_2> {}
