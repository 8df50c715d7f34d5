package app.datasource;

import api.ArchiveApi;
import app.model.TextSource;
import el0.o_2;

public final class ChargeCreatorStatusesGateway implements TextSource {
  private final ArchiveApi a;

  /**
   * The ArchiveApi is labelled getChargeCreatorStatusesDs; getText returns that same instance.
   */
  public ChargeCreatorStatusesGateway(ArchiveApi paramArchiveApi) {
    o_2.f(paramArchiveApi, "getChargeCreatorStatusesDs");
    this.a = paramArchiveApi;
  }

  @Override
  public ArchiveApi getText() {
    return this.a;
  }
}
