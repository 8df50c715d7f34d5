package net;

import api.response.BindResponse;
import api2.PublicApi;
import app.statement.mapping.CardMapper;
import auth.request.BindRequest;
import io.reactivex.Single;

/**
 * Sends the OTP with the device's data; the bank binds the device and answers its own credentials.
 */
public final class BindDataSource implements CardMapper {
    private final PublicApi api;

    public BindDataSource(PublicApi api) {
        this.api = api;
    }

    @Override
    public Single<BindResponse> send(BindRequest request) {
        return api.bind(request);
    }
}
