/*
 * Holds five cloud-key data sources, each null-checked under its label at construction. Three come
 * back through getters marked @Override for DeviceSource and two through plain public methods. No
 * method calls into a source; each hands back the stored reference.
 */
package app.datasource;

import api.CardInfoApi;
import api.CloseCommand;
import api.PauseCommand;
import api.RelationQuery;
import api.RoleListQuery;
import app.model.DeviceSource;
import kotlin.jvm.internal.Intrinsics;

public final class CloudKeysGateway implements DeviceSource {
  private final RoleListQuery a;

  private final CardInfoApi b;

  private final CloseCommand c;

  private final PauseCommand d;

  private final RelationQuery e;

  /**
   * The labels map getSensor to notConfirmedKeysDs, getDevice to confirmCloudKeyDs and getDisplay
   * to deleteNotConfirmedCloudKeyDs; a null argument throws before any field is assigned.
   */
  public CloudKeysGateway(RoleListQuery paramRoleListQuery, CardInfoApi paramCardInfoApi, CloseCommand paramCloseCommand, PauseCommand paramPauseCommand, RelationQuery paramRelationQuery) {
    Intrinsics.checkNotNullParameter(paramRoleListQuery, "notConfirmedKeysDs");
    Intrinsics.checkNotNullParameter(paramCardInfoApi, "confirmCloudKeyDs");
    Intrinsics.checkNotNullParameter(paramCloseCommand, "changeCloudKeyPassword");
    Intrinsics.checkNotNullParameter(paramPauseCommand, "deleteNotConfirmedCloudKeyDs");
    Intrinsics.checkNotNullParameter(paramRelationQuery, "createEsDs");
    this.a = paramRoleListQuery;
    this.b = paramCardInfoApi;
    this.c = paramCloseCommand;
    this.d = paramPauseCommand;
    this.e = paramRelationQuery;
  }

  @Override
  public CardInfoApi getDevice() {
    return this.b;
  }

  @Override
  public PauseCommand getDisplay() {
    return this.d;
  }

  @Override
  public RoleListQuery getSensor() {
    return this.a;
  }

  public CloseCommand changeCloudKeyPassword() {
    return this.c;
  }

  public RelationQuery createEsDs() {
    return this.e;
  }
}
