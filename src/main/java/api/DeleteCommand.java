package api;

import app.request.B2BPaymentLinkEmailRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * The request type is B2BPaymentLinkEmailRequest; the reply is Completable, as for other commands.
 */
public interface DeleteCommand extends
    RequestSender<B2BPaymentLinkEmailRequest, Completable> {
}
