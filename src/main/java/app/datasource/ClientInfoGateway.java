/*
 * Bundles four data sources behind the ThemeSource interface. The constructor null-checks each one
 * under its role label and stores it in a final field. Each getter returns one field as is and
 * makes no call into the source, so the caller runs every query itself.
 */
package app.datasource;

import api.ArchiveApiAlt;
import api.PlayerServiceContract;
import api.ProductListApi;
import api.SyncServiceContract;
import app.model.ThemeSource;
import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoGateway implements ThemeSource {
  private final ArchiveApiAlt a;

  private final SyncServiceContract b;

  private final PlayerServiceContract c;

  private final ProductListApi d;

  /**
   * The labels pair getFonts with clientInfoDs, getSpacing with restrictionsDs, getShapes with
   * clientBalanceDs and getTheme with clientShortInfoDs; a null argument throws before any field
   * is set.
   */
  public ClientInfoGateway(ArchiveApiAlt paramArchiveApiAlt, SyncServiceContract paramSyncServiceContract, PlayerServiceContract paramPlayerServiceContract, ProductListApi paramProductListApi) {
    Intrinsics.checkNotNullParameter(paramArchiveApiAlt, "clientInfoDs");
    Intrinsics.checkNotNullParameter(paramSyncServiceContract, "restrictionsDs");
    Intrinsics.checkNotNullParameter(paramPlayerServiceContract, "clientBalanceDs");
    Intrinsics.checkNotNullParameter(paramProductListApi, "clientShortInfoDs");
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
