/*
 * Implements Counter by forwarding getCount, reset and getTotal straight to one
 * DocModelSaveProcessor, so the gateway itself keeps no count state.
 */
package app.datasource;

import app.model.Counter;
import app.secrets.DocModelSaveProcessor;
import kotlin.jvm.internal.Intrinsics;

public final class PinErrorCountGateway implements Counter {
  private final DocModelSaveProcessor a;

  public PinErrorCountGateway(DocModelSaveProcessor paramDocModelSaveProcessor) {
    Intrinsics.checkNotNullParameter(paramDocModelSaveProcessor, "pinErrorCountStorage");
    this.a = paramDocModelSaveProcessor;
  }

  /**
   * Nothing is cached: each call reads the current value from the storage, so a reset is seen at
   * once.
   */
  @Override
  public int getCount() {
    return this.a.getCount();
  }

  @Override
  public void reset() {
    this.a.reset();
  }

  @Override
  public int getTotal() {
    return this.a.getTotal();
  }
}
