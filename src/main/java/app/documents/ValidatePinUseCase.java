package app.documents;

import app.credentials.store.PinCredentialStore;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Completable;

/**
 * Checks the PIN of a later start: it is the right one when the device's credentials kept under it open with it.
 * A wrong PIN fails with the store's DecryptionException; no credentials kept fails too.
 */
public final class ValidatePinUseCase extends CompletableUseCase<PinValidation.PinParams> {
    private final PinCredentialStore pinCredentialStore;

    public ValidatePinUseCase(PinCredentialStore pinCredentialStore) {
        this.pinCredentialStore = pinCredentialStore;
    }

    @Override
    protected Completable createObservable(PinValidation.PinParams params) {
        if (params == null) {
            missingParams();
        }
        return Completable.fromAction(() -> {
            if (!pinCredentialStore.hasCredentials()) {
                throw new IllegalStateException("No credentials are kept under a PIN");
            }
            pinCredentialStore.load(params.getPin());
        });
    }
}
