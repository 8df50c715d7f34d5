/*
 * Implements SessionApi around PIN checking: sendMessage validates a PIN through
 * ValidatePinUseCase, and a Counter tracks failures against a fixed limit of five. stopSession
 * resets that counter, startSession logs out through SessionAuthenticator, and getSessionState
 * reports the counter total. isSessionActive always answers false.
 */
package app.documents3;

import app.data.api.SessionApi;
import app.base.BaseRepository;
import app.fingerprint.FingerprintAuthCallback;
import app.documents.PinValidation;
import app.documents.ValidatePinUseCase;
import io.reactivex.Completable;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import app.model.Counter;

public final class PinAuthInteractor extends BaseRepository implements SessionApi {

    private final ValidatePinUseCase validatePinUseCase;
    private final SessionAuthenticator authInteractor;
    private final Counter pinErrorCountRepository;

    public PinAuthInteractor(final ValidatePinUseCase validatePinUseCase, final SessionAuthenticator authInteractor, final Counter pinErrorCountRepository) {
        Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
        this.validatePinUseCase = validatePinUseCase;
        this.authInteractor = authInteractor;
        this.pinErrorCountRepository = pinErrorCountRepository;
    }


    /**
     * Clears the stored failure counts that getSessionState and sendMessage read.
     */
    @Override
    public void stopSession() {
        this.pinErrorCountRepository.reset();
    }


    @Override
    public void startSession() {
        this.authInteractor.logout();
    }


    @Override
    public boolean isSessionActive() {
        return false;
    }


    /**
     * Reports getTotal, while sendMessage subtracts getCount; these are two separate Counter
     * readings.
     */
    @Override
    public int getSessionState() {
        return this.pinErrorCountRepository.getTotal();
    }


    /**
     * Only DecryptionException is wrapped, with attempts left equal to getSessionCount() minus the
     * count read when the error arrives. With a count of 2 the CodedException carries 3. Any other
     * error is re-emitted unchanged.
     */
    @Override
    public Completable sendMessage(final String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // A wrong PIN is counted and its error carries the attempts left, as at the PIN log-in.
        return this.validatePinUseCase.observable(new PinValidation.PinParams(pin)).onErrorResumeNext(error -> Completable.error(
                error instanceof app.crypto.DecryptionException ? new app.session.CodedException(getSessionCount() - pinErrorCountRepository.getCount(), error) : error));
    }


    /**
     * Fixed limit of five attempts, used as the base for the attempts-left figure in sendMessage.
     */
    @Override
    public int getSessionCount() {
        return 5;
    }

    @Override
    public void clearSession() {
        throw new NotImplementedError("An operation is not implemented: Подтверждение через сканер отпечатков временно отключено");
    }

    @Override
    public void setSessionKey(FingerprintAuthCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        throw new NotImplementedError("An operation is not implemented: Подтверждение через сканер отпечатков временно отключено");
    }

}
