package api;

import app.request.SetObdeDexAliasRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SetObdeDexAliasRequest and reply with Completable, like other commands.
 */
public interface UnpinCommand extends
    RequestSender<SetObdeDexAliasRequest, Completable> {}
