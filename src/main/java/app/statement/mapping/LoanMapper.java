package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.SendOtpRequest;
import auth.token.model.SendOtpResponse;
import io.reactivex.Single;


/**
 * Sends a SendOtpRequest; the answer is a SendOtpResponse wrapped in Single.
 */
public interface LoanMapper extends RequestSender<SendOtpRequest, Single<SendOtpResponse>> {
}
