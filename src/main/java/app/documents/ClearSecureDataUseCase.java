/*
 * Wipes the stored fingerprint-unlock data. The returned Completable clears the PIN in the
 * fingerprint-encrypted PIN storage, removes the IV stored under a fixed alias, and then switches
 * the fingerprint setting off. Nothing runs when createObservable is called. The three steps run
 * in that order each time the Completable is subscribed.
 */
package app.documents;

import app.scenario.usecase.CompletableUseCase;
import app.security.FingerprintSettings;
import app.storage.KeyIvStorage;
import app.storage.PinStorage;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSecureDataUseCase extends CompletableUseCase<Unit> {
    private final PinStorage encryptedByFingerPinStorage;
    private final KeyIvStorage fingerprintIvStorage;
    private final FingerprintSettings settings;

    public ClearSecureDataUseCase(PinStorage encryptedByFingerPinStorage, KeyIvStorage fingerprintIvStorage, FingerprintSettings settings) {
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.checkNotNullParameter(fingerprintIvStorage, "fingerprintIvStorage");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.encryptedByFingerPinStorage = encryptedByFingerPinStorage;
        this.fingerprintIvStorage = fingerprintIvStorage;
        this.settings = settings;
    }

    @Override
    protected Completable createObservable(Unit params) {
        // Completable.fromAction defers the work until subscription, so every subscribe repeats
        // all three steps. An exception from any step ends the Completable with that error, and
        // the steps after it do not run.
        Completable completableFromAction = Completable.fromAction(() -> createObservable$lambda$0(this));
        Intrinsics.checkNotNullExpressionValue(completableFromAction, "fromAction(...)");
        return completableFromAction;
    }

    /**
     * Body of the deferred action. It reaches the three storages through the captured instance, so
     * it acts on whatever objects the constructor received.
     */
    private static final void createObservable$lambda$0(ClearSecureDataUseCase this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.encryptedByFingerPinStorage.clearPin();
        this$0.fingerprintIvStorage.removeIv("com.melrinia.mobile.key");
        this$0.settings.setUseFingerprint(false);
    }
}
