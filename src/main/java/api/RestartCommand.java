package api;

import app.request.DeviceIdsRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a DeviceIdsRequest and reply with b_2, like other commands.
 */
public interface RestartCommand extends RequestSender<DeviceIdsRequest, lj0.b_2> {}
