/*
 * Implements SessionManager with fingerprint operations. Resetting runs the clear-secure-data use
 * case with all of its defaults. Authentication hands the PIN, encoded as UTF-8 bytes, to the
 * fingerprint processor under the default key type. Closing releases the processor. Authentication
 * results reach the caller only through the callback.
 */
package app.documents3;

import app.data.api.SessionManager;

import app.documents.ClearSecureDataUseCase;

import app.base.BaseRepository;

import app.scenario.usecase.CompletableUseCase;

import kotlin.text.Charsets;

import app.fingerprint.FingerprintAuthCallback;

import app.fingerprint.CryptoKeyType;

import app.fingerprint.FingerprintProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintDisableInteractor extends BaseRepository implements SessionManager {

    private final ClearSecureDataUseCase disableFingerprintUseCase;
    private final FingerprintProcessor fingerprintProcessor;

    public FingerprintDisableInteractor(ClearSecureDataUseCase disableFingerprintUseCase, FingerprintProcessor fingerprintProcessor) {
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.fingerprintProcessor = fingerprintProcessor;
    }

    @Override
    public void resetSession() {
        // Mask 7 marks all three optional arguments as defaulted; nothing is returned, so
        // completion or failure is not reported back to this method's caller.
        CompletableUseCase.execute$default(this.disableFingerprintUseCase, null, null, null, 7, null);
    }

    @Override
    public void authenticate(String pin, FingerprintAuthCallback callback) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FingerprintProcessor fingerprintProcessor = this.fingerprintProcessor;
        CryptoKeyType cryptoKeyType = CryptoKeyType.DEFAULT;
        // UTF-8 fixes the byte form regardless of the platform default; for example, a four-digit
        // PIN becomes four bytes.
        byte[] bytes = pin.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        fingerprintProcessor.authenticate(cryptoKeyType, bytes, callback);
    }

    @Override
    public void close() {
        // Passes close straight to the processor.
        this.fingerprintProcessor.close();
    }
}
