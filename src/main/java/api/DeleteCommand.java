package api;

import app.request.B2BPaymentLinkEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * The request type is B2BPaymentLinkEmailRequest; the reply is b_2, as for other commands.
 */
public interface DeleteCommand extends
    RequestSender<B2BPaymentLinkEmailRequest, b_2> {
}
