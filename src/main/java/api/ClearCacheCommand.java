package api;

import app.request.RequisitesEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Command with a Completable reply; only the RequisitesEmailRequest input type is checked.
 */
public interface ClearCacheCommand extends RequestSender<RequisitesEmailRequest, Completable> {}
