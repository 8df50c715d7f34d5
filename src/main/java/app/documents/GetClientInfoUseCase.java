package app.documents;

import api.response.ClientInfoResponse;
import app.account.ClientInfo;
import app.model.ThemeSource;
import app.request.ClientInfoRequest;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;

/**
 * The client info of the session's organisation (accounts, employee, permissions). The bank's answer is kept by
 * the client-info source; with refresh it is asked again.
 */
public final class GetClientInfoUseCase extends ObservableUseCase<ClientInfo, Boolean> {

    private final ThemeSource repository;

    public GetClientInfoUseCase(ThemeSource repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ClientInfo> createObservable(Boolean refresh) {
        if (Boolean.TRUE.equals(refresh)) {
            repository.getFonts().clear();
        }
        Single<ClientInfoResponse> response = (Single<ClientInfoResponse>) repository.getFonts().execute(new ClientInfoRequest());
        return response.map(ClientInfoResponse::toClientInfo);
    }
}
