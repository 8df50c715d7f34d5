/*
 * Dagger factory that builds CardKeysDataSources from four providers. Callers either obtain it
 * through of and then call get, or skip providers and call createInstance with ready dependencies.
 * Each get asks every provider once, in constructor-argument order, and returns a fresh instance,
 * so nothing is cached here.
 */
package app.datasource;

import api.CollectionListQuery;
import api.HistoryServiceContract;
import api.ServerQuery;
import api.StatementApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardKeysDataSourcesFactory implements Factory<CardKeysDataSources> {
    private final Provider<HistoryServiceContract> cacheableCloudActiveSignKeysDsProvider;
    private final Provider<CollectionListQuery> keysDsProvider;
    private final Provider<StatementApi> getKeyByIdDsProvider;
    private final Provider<ServerQuery> keyCertificateDsProvider;

    /**
     * Providers are stored without null checks, so a null provider only surfaces as a
     * NullPointerException once get dereferences it.
     */
    public CardKeysDataSourcesFactory(Provider<HistoryServiceContract> cacheableCloudActiveSignKeysDsProvider, Provider<CollectionListQuery> keysDsProvider, Provider<StatementApi> getKeyByIdDsProvider, Provider<ServerQuery> keyCertificateDsProvider) {
        this.cacheableCloudActiveSignKeysDsProvider = cacheableCloudActiveSignKeysDsProvider;
        this.keysDsProvider = keysDsProvider;
        this.getKeyByIdDsProvider = getKeyByIdDsProvider;
        this.keyCertificateDsProvider = keyCertificateDsProvider;
    }

    public static CardKeysDataSourcesFactory of(Provider<HistoryServiceContract> provider, Provider<CollectionListQuery> provider2, Provider<StatementApi> provider3, Provider<ServerQuery> provider4) {
        return new CardKeysDataSourcesFactory(provider, provider2, provider3, provider4);
    }

    public static CardKeysDataSources createInstance(HistoryServiceContract cacheableCloudActiveSignKeysDs, CollectionListQuery keysDs, StatementApi getKeyByIdDs, ServerQuery keyCertificateDs) {
        return new CardKeysDataSources(cacheableCloudActiveSignKeysDs, keysDs, getKeyByIdDs, keyCertificateDs);
    }

    /**
     * If any provider returns null, the CardKeysDataSources constructor rejects it, so that
     * failure appears at this call rather than when the factory is set up.
     */
    @Override // javax.inject.Provider
    public CardKeysDataSources get() {
        return createInstance(this.cacheableCloudActiveSignKeysDsProvider.get(), this.keysDsProvider.get(), this.getKeyByIdDsProvider.get(), this.keyCertificateDsProvider.get());
    }
}
