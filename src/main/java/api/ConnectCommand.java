package api;

import app.request.BlockedAccessEmployeeRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a BlockedAccessEmployeeRequest and reply with b_2, like other commands.
 */
public interface ConnectCommand
    extends RequestSender<BlockedAccessEmployeeRequest, b_2> {}
