package app.datasource;

import api.ClearCacheCommand;
import app.model.LabelSource;
import el0.o_2;

public final class RequisitesEmailGateway implements LabelSource {
  private final ClearCacheCommand a;

  /**
   * getLabel returns the ClearCacheCommand labelled requisitesEmailDs.
   */
  public RequisitesEmailGateway(ClearCacheCommand paramClearCacheCommand) {
    o_2.f(paramClearCacheCommand, "requisitesEmailDs");
    this.a = paramClearCacheCommand;
  }

  @Override
  public ClearCacheCommand getLabel() {
    return this.a;
  }
}
