/*
 * Exposes the server URL from ServerUrlStorage through the ServerUrlSupplier interface, reading
 * the storage on every call rather than keeping a copy.
 */
package app.settings.providers;

import app.injection2.ServerUrlSupplier;
import app.secrets.ServerUrlStorage;

import kotlin.jvm.internal.Intrinsics;

public final class ServerUrlProvider implements ServerUrlSupplier {

    private final ServerUrlStorage urlStorage;

    public ServerUrlProvider(ServerUrlStorage urlStorage) {
        Intrinsics.checkNotNullParameter(urlStorage, "urlStorage");
        this.urlStorage = urlStorage;
    }

    @Override
    public String getServerUrl() {
        return urlStorage.getUrl();
    }
}
