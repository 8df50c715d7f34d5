/*
 * Shares one BillingApi: the lazy delegate builds it via BillingApiInitializer on the first getApi
 * call, and later calls return that same instance.
 */
package app.network;

import billing.BillingApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BillingApiHolder {
  public static final BillingApiHolder INSTANCE = new BillingApiHolder();
  private static final Lazy apiDelegate = LazyKt.lazy(BillingApiInitializer.INSTANCE);
  public static final int SIZE = 8;

  private BillingApiHolder() {
  }

  public final BillingApi getApi() {
    return (BillingApi)apiDelegate.getValue();
  }
}
