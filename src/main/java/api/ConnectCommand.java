package api;

import app.request.BlockedAccessEmployeeRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a BlockedAccessEmployeeRequest and reply with Completable, like other commands.
 */
public interface ConnectCommand
    extends RequestSender<BlockedAccessEmployeeRequest, Completable> {}
