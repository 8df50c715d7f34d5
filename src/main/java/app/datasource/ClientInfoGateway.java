package app.datasource;

import api.ArchiveApiAlt;
import api.PlayerServiceContract;
import api.ProductListApi;
import api.SyncServiceContract;
import app.model.ThemeSource;
import el0.o_2;

/**
 * Interface getter names do not match the stored roles. getTheme gives clientShortInfoDs, getFonts
 * clientInfoDs, getSpacing restrictionsDs and getShapes clientBalanceDs.
 */
public final class ClientInfoGateway implements ThemeSource {
  private final ArchiveApiAlt a;

  private final SyncServiceContract b;

  private final PlayerServiceContract c;

  private final ProductListApi d;

  public ClientInfoGateway(ArchiveApiAlt paramArchiveApiAlt, SyncServiceContract paramSyncServiceContract, PlayerServiceContract paramPlayerServiceContract, ProductListApi paramProductListApi) {
    // Labels follow constructor order: info, restrictions, balance, short info.
    o_2.f(paramArchiveApiAlt, "clientInfoDs");
    o_2.f(paramSyncServiceContract, "restrictionsDs");
    o_2.f(paramPlayerServiceContract, "clientBalanceDs");
    o_2.f(paramProductListApi, "clientShortInfoDs");
    this.a = paramArchiveApiAlt;
    this.b = paramSyncServiceContract;
    this.c = paramPlayerServiceContract;
    this.d = paramProductListApi;
  }

  @Override
  public ProductListApi getTheme() {
    return this.d;
  }

  @Override
  public ArchiveApiAlt getFonts() {
    return this.a;
  }

  @Override
  public SyncServiceContract getSpacing() {
    return this.b;
  }

  @Override
  public PlayerServiceContract getShapes() {
    return this.c;
  }
}
