/*
 * Exposes the refresh token held in RefreshTokenStorage through the RefreshTokenSupplier
 * interface. The storage is read on every call, so whatever it currently returns is passed on,
 * with no caching here.
 */
package app.settings.providers;

import app.injection2.RefreshTokenSupplier;
import app.storage.RefreshTokenStorage;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenProvider implements RefreshTokenSupplier {
    private final RefreshTokenStorage refreshTokenStorage;

    public RefreshTokenProvider(RefreshTokenStorage refreshTokenStorage) {
        Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
        this.refreshTokenStorage = refreshTokenStorage;
    }

    @Override
    public String getRefreshToken() {
        return refreshTokenStorage.getRefreshToken();
    }
}
