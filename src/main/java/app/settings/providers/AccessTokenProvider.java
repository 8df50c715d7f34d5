/*
 * Exposes the access token held in AccessTokenStorage through the AccessTokenSupplier interface.
 * The storage is read on every call, so whatever it currently returns is passed on, with no
 * caching here.
 */
package app.settings.providers;

import app.injection2.AccessTokenSupplier;
import app.storage.AccessTokenStorage;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenProvider implements AccessTokenSupplier {

    private final AccessTokenStorage accessTokenStorage;

    public AccessTokenProvider(AccessTokenStorage accessTokenStorage) {
        Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
        this.accessTokenStorage = accessTokenStorage;
    }

    @Override
    public String getAccessToken() {
        return accessTokenStorage.getAccessToken();
    }
}
