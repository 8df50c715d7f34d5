/*
 * Bundles four key-related data-source dependencies behind the ColorSource interface, so callers
 * receive them as one injected object. The constructor rejects nulls, and each getter then returns
 * a stored reference unchanged. getPrimary yields the certificate source, getSecondary the
 * get-by-id source, and getKeys is an extra accessor with no @Override.
 */
package app.datasource;

import api.CollectionListQuery;
import api.HistoryServiceContract;
import api.ServerQuery;
import api.StatementApi;
import app.model.ColorSource;
import kotlin.jvm.internal.Intrinsics;

public final class CardKeysDataSources implements ColorSource {
    private final HistoryServiceContract cacheableCloudActiveSignKeysDs;
    private final CollectionListQuery keysDs;
    private final StatementApi getKeyByIdDs;
    private final ServerQuery keyCertificateDs;

    /**
     * Each check throws an exception naming its parameter before any field is assigned, so a
     * half-built instance never escapes. The last check uses the name keyCertificate, which
     * differs from the field keyCertificateDs.
     */
    public CardKeysDataSources(HistoryServiceContract cacheableCloudActiveSignKeysDs, CollectionListQuery keysDs, StatementApi getKeyByIdDs, ServerQuery keyCertificate) {
        Intrinsics.checkNotNullParameter(cacheableCloudActiveSignKeysDs, "cacheableCloudActiveSignKeysDs");
        Intrinsics.checkNotNullParameter(keysDs, "keysDs");
        Intrinsics.checkNotNullParameter(getKeyByIdDs, "getKeyByIdDs");
        Intrinsics.checkNotNullParameter(keyCertificate, "keyCertificate");
        this.cacheableCloudActiveSignKeysDs = cacheableCloudActiveSignKeysDs;
        this.keysDs = keysDs;
        this.getKeyByIdDs = getKeyByIdDs;
        this.keyCertificateDs = keyCertificate;
    }

    @Override
    public ServerQuery getPrimary() {
        return this.keyCertificateDs;
    }

    @Override
    public StatementApi getSecondary() {
        return this.getKeyByIdDs;
    }

    public CollectionListQuery getKeys() {
        return this.keysDs;
    }
}
