package api;

import app.request.ChangeCloudKeyPasswordRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a ChangeCloudKeyPasswordRequest and reply with Completable, like other commands.
 */
public interface CloseCommand extends RequestSender<ChangeCloudKeyPasswordRequest, Completable> {}
