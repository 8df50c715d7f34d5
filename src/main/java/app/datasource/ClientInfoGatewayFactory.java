package app.datasource;

import api.ArchiveApiAlt;
import api.PlayerServiceContract;
import api.ProductListApi;
import api.SyncServiceContract;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() builds a new ClientInfoGateway. Holder order a to d must stay clientInfo,
 * restrictions, balance, shortInfo to match the gateway constructor.
 */
public final class ClientInfoGatewayFactory implements d_2<ClientInfoGateway> {
  private final a_2<ArchiveApiAlt> a;

  private final a_2<SyncServiceContract> b;

  private final a_2<PlayerServiceContract> c;

  private final a_2<ProductListApi> d;

  public ClientInfoGatewayFactory(a_2<ArchiveApiAlt> paramProvider1, a_2<SyncServiceContract> paramProvider2, a_2<PlayerServiceContract> paramProvider3, a_2<ProductListApi> paramProvider4) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
    this.d = paramProvider4;
  }

  public static ClientInfoGatewayFactory create(a_2<ArchiveApiAlt> paramProvider1, a_2<SyncServiceContract> paramProvider2, a_2<PlayerServiceContract> paramProvider3, a_2<ProductListApi> paramProvider4) {
    return new ClientInfoGatewayFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }

  public static ClientInfoGateway newInstance(ArchiveApiAlt paramArchiveApiAlt, SyncServiceContract paramSyncServiceContract, PlayerServiceContract paramPlayerServiceContract, ProductListApi paramProductListApi) {
    return new ClientInfoGateway(paramArchiveApiAlt, paramSyncServiceContract, paramPlayerServiceContract, paramProductListApi);
  }

  @Override
  public ClientInfoGateway get() {
    // Every call asks each holder again. No gateway is reused between calls.
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get());
  }
}
