package app.statement.mapping;

import app.sbp.remote.RequestSender;

import auth.request.SendOtpRequest;
import auth.token.model.SendOtpResponse;

import lj0.z_2;

/**
 * Sends a SendOtpRequest; the answer is a SendOtpResponse wrapped in z_2.
 */
public interface LoanMapper extends RequestSender<SendOtpRequest, z_2<SendOtpResponse>> {
}
