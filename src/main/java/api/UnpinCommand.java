package api;

import app.request.SetCorporateCardAliasRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SetCorporateCardAliasRequest and reply with Completable, like other commands.
 */
public interface UnpinCommand extends
    RequestSender<SetCorporateCardAliasRequest, Completable> {}
