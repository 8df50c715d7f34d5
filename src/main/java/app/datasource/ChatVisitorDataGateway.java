package app.datasource;

import api.CatalogServiceContract;
import app.model.StyleSource;
import el0.o_2;

public final class ChatVisitorDataGateway implements StyleSource {
  private final CatalogServiceContract a;

  /**
   * getStyle returns the object labelled chatWebimVisitorDataDs, unchanged and uncached.
   */
  public ChatVisitorDataGateway(CatalogServiceContract paramCatalogServiceContract) {
    o_2.f(paramCatalogServiceContract, "chatWebimVisitorDataDs");
    this.a = paramCatalogServiceContract;
  }

  @Override
  public CatalogServiceContract getStyle() {
    return this.a;
  }
}
