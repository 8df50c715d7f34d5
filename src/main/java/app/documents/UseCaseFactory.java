/*
 * Dagger factory that builds a ClearSecureDataUseCase from providers of PIN storage, key/IV
 * storage and fingerprint settings. get asks each provider on every call and passes the values to
 * newInstance, so each call constructs a new use case. create and newInstance let callers build
 * the factory or the use case directly.
 */
package app.documents;

import app.security.FingerprintSettings;
import app.storage.KeyIvStorage;
import app.storage.PinStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ClearSecureDataUseCase> {
    private final Provider<FingerprintSettings> configProvider;
    private final Provider<KeyIvStorage> repositoryProvider;
    private final Provider<PinStorage> storageProvider;

    /**
     * Parameter order is PIN storage, key/IV storage, fingerprint settings, the same order
     * newInstance takes.
     */
    public UseCaseFactory(Provider<PinStorage> provider, Provider<KeyIvStorage> provider2, Provider<FingerprintSettings> provider3) {
        this.storageProvider = provider;
        this.repositoryProvider = provider2;
        this.configProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ClearSecureDataUseCase get() {
        return newInstance(this.storageProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }

    public static UseCaseFactory create(Provider<PinStorage> provider, Provider<KeyIvStorage> provider2, Provider<FingerprintSettings> provider3) {
        return new UseCaseFactory(provider, provider2, provider3);
    }

    public static ClearSecureDataUseCase newInstance(PinStorage pinStorage, KeyIvStorage keyIvStorage, FingerprintSettings fingerprintSettings) {
        return new ClearSecureDataUseCase(pinStorage, keyIvStorage, fingerprintSettings);
    }
}
