/*
 * Dagger factory that builds a ClientInfoGateway from four Providers, one per constructor
 * argument, and draws a value from each only when get is called.
 */
package app.datasource;

import api.ArchiveApiAlt;
import api.PlayerServiceContract;
import api.ProductListApi;
import api.SyncServiceContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientInfoGatewayFactory implements Factory<ClientInfoGateway> {
  private final Provider<ArchiveApiAlt> a;

  private final Provider<SyncServiceContract> b;

  private final Provider<PlayerServiceContract> c;

  private final Provider<ProductListApi> d;

  public ClientInfoGatewayFactory(Provider<ArchiveApiAlt> paramProvider1, Provider<SyncServiceContract> paramProvider2, Provider<PlayerServiceContract> paramProvider3, Provider<ProductListApi> paramProvider4) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
    this.d = paramProvider4;
  }

  /**
   * Static equivalent of the constructor; it stores the Providers and calls none of them.
   */
  public static ClientInfoGatewayFactory create(Provider<ArchiveApiAlt> paramProvider1, Provider<SyncServiceContract> paramProvider2, Provider<PlayerServiceContract> paramProvider3, Provider<ProductListApi> paramProvider4) {
    return new ClientInfoGatewayFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }

  /**
   * Builds a gateway from values already in hand, so the null checks in the gateway constructor
   * still apply.
   */
  public static ClientInfoGateway newInstance(ArchiveApiAlt paramArchiveApiAlt, SyncServiceContract paramSyncServiceContract, PlayerServiceContract paramPlayerServiceContract, ProductListApi paramProductListApi) {
    return new ClientInfoGateway(paramArchiveApiAlt, paramSyncServiceContract, paramPlayerServiceContract, paramProductListApi);
  }

  @Override
  public ClientInfoGateway get() {
    // Each call asks the four Providers in field order a to d and builds a new gateway, so this
    // factory caches nothing; a Provider that yields null makes the gateway constructor throw.
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get());
  }
}
