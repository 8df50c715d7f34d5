/*
 * Holds a single CatalogServiceContract, rejected at construction if null under the label
 * chatWebimVisitorDataDs, and returns that same reference from the StyleSource method getStyle on
 * every call.
 */
package app.datasource;

import api.CatalogServiceContract;
import app.model.StyleSource;
import kotlin.jvm.internal.Intrinsics;

public final class ChatVisitorDataGateway implements StyleSource {
  private final CatalogServiceContract a;

  public ChatVisitorDataGateway(CatalogServiceContract paramCatalogServiceContract) {
    Intrinsics.checkNotNullParameter(paramCatalogServiceContract, "chatWebimVisitorDataDs");
    this.a = paramCatalogServiceContract;
  }

  @Override
  public CatalogServiceContract getStyle() {
    return this.a;
  }
}
