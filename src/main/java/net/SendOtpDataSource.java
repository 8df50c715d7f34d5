package net;

import api2.PublicApi;
import app.statement.mapping.LoanMapper;
import auth.request.SendOtpRequest;
import auth.token.model.SendOtpResponse;
import io.reactivex.Single;

/**
 * Checks the login and password with the bank, which sends the OTP.
 */
public final class SendOtpDataSource implements LoanMapper {
    private final PublicApi api;

    public SendOtpDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public Single<SendOtpResponse> send(SendOtpRequest request) {
        return api.sendOtp(request);
    }
}
