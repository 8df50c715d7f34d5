package api;

import app.request.AccountAliasRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take an AccountAliasRequest and reply with Completable, like other commands.
 */
public interface DisableCommand
    extends RequestSender<AccountAliasRequest, Completable> {}
