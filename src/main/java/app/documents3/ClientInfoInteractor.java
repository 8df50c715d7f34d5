package app.documents3;

import app.documents.GetClientInfoUseCase;

/** The main screen's source of the client's info (MainInteractor holds it; it reads the client through the use case). */
public final class ClientInfoInteractor {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientInfoInteractor(GetClientInfoUseCase getClientInfoUseCase) {
        this.getClientInfoUseCase = getClientInfoUseCase;
    }
}
