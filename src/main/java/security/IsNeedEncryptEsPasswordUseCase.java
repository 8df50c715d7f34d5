package security;

import app.documents3.FingerprintSignKeyHandler;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;

/**
 * Whether the key's password still has to be encrypted with the fingerprint: the client confirms with the fingerprint
 * and no encrypted password is stored for the key yet.
 */
public final class IsNeedEncryptEsPasswordUseCase extends ObservableUseCase<Boolean, IsNeedEncryptEsPasswordUseCase.Param> {
    private final FingerprintSignKeyHandler fingerprintSignKeyHandler;

    public IsNeedEncryptEsPasswordUseCase(FingerprintSignKeyHandler fingerprintSignKeyHandler) {
        this.fingerprintSignKeyHandler = fingerprintSignKeyHandler;
    }

    @Override
    protected Single<Boolean> createObservable(Param param) {
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        return Single.fromCallable(() -> fingerprintSignKeyHandler.exists(param.keyId));
    }

    /** The key whose password is asked about. */
    public static final class Param {
        private final String keyId;

        public Param(String keyId) {
            this.keyId = keyId;
        }
    }
}
