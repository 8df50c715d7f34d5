/*
 * Wraps a single ClearCacheCommand, null-checked at construction under requisitesEmailDs, and
 * returns that same reference from the LabelSource method getLabel on every call.
 */
package app.datasource;

import api.ClearCacheCommand;
import app.model.LabelSource;
import kotlin.jvm.internal.Intrinsics;

public final class RequisitesEmailGateway implements LabelSource {
  private final ClearCacheCommand a;

  public RequisitesEmailGateway(ClearCacheCommand paramClearCacheCommand) {
    Intrinsics.checkNotNullParameter(paramClearCacheCommand, "requisitesEmailDs");
    this.a = paramClearCacheCommand;
  }

  @Override
  public ClearCacheCommand getLabel() {
    return this.a;
  }
}
