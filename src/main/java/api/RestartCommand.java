package api;

import app.request.DeviceIdsRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a DeviceIdsRequest and reply with Completable, like other commands.
 */
public interface RestartCommand extends RequestSender<DeviceIdsRequest, Completable> {}
