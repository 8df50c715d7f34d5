/*
 * Shares one ApiClient: the lazy delegate builds it via ApiClientInitializer on the first getApi
 * call, and later calls return that same instance.
 */
package app.network;

import apiclient.ApiClient;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiClientHolder {
  public static final ApiClientHolder INSTANCE = new ApiClientHolder();
  private static final Lazy apiDelegate = LazyKt.lazy(ApiClientInitializer.INSTANCE);
  public static final int SIZE = 8;

  private ApiClientHolder() {
  }

  public final ApiClient getApi() {
    return (ApiClient)apiDelegate.getValue();
  }
}
