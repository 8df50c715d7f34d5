/*
 * Loads the device credentials with a PIN code as a Completable and turns a decryption failure
 * into an app error with a message resource. createObservable wraps PinCredentialStore.load in
 * Completable.fromAction, so the load runs on each subscription, and routes its errors through
 * ErrorMapper.
 */
package app.documents;

import app.credentials.store.PinCredentialStore;
import app.crypto.DecryptionException;
import app.api.AppError;
import app.resources.ResourceIds;
import errormapping.ErrorMapping;
import app.scenario.usecase.CompletableUseCase;
import app.session.PinCodeException;
import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinCodeSaver extends CompletableUseCase<PinCodeSaver.PinParams> {
    private final PinCredentialStore deviceCredentialsStorage;

    public PinCodeSaver(PinCredentialStore deviceCredentialsStorage2) {
        this.deviceCredentialsStorage = deviceCredentialsStorage2;
    }

    /**
     * A DecryptionException from load becomes the Completable's error, which ErrorMapper then
     * replaces.
     */
    private static void applyPinCode(PinCodeSaver pinCodeSaver, PinParams pinParams) throws DecryptionException {
        pinCodeSaver.deviceCredentialsStorage.load(pinParams.getPinCode());
    }

    @Override // app.scenario.usecase.CompletableUseCase
    protected Completable createObservable(PinParams pinParams) {
        if (pinParams != null) {
            Completable completable = Completable.fromAction(() -> applyPinCode(this, pinParams));
            // The mapping sits after fromAction, so it covers errors thrown by load.
            return ErrorMapping.mapErrors(completable, ErrorMapper.instance);
        }
        // With null params, missingParams is called and no Completable is returned.
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Stateless, so one shared instance serves every call.
     */
    static final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final ErrorMapper instance = new ErrorMapper();

        ErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable th) {
            // Only DecryptionException is replaced, by an AppError carrying the PIN decryption
            // message and a PinCodeException. Any other throwable is returned as the same
            // instance.
            return th instanceof DecryptionException ? new AppError(ResourceIds.pinCodeDecryptionError, new PinCodeException(null, 1, null)) : th;
        }
    }

    /**
     * Carries the PIN passed to load; equality and hash code follow the PIN string alone.
     */
    public static final class PinParams {
        private final String pinCode;

        public PinParams(String str) {
            this.pinCode = str;
        }

        public final String getPinCode() {
            return this.pinCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pinCode, ((PinParams) obj).pinCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.pinCode.hashCode();
        }

        @Override
        public String toString() {
            return "Param(pinCode=" + this.pinCode + ')';
        }
    }
}
