/*
 * Dagger factory that creates a fresh ObjectCall each time get() runs, using whatever CorporateApi
 * the provider returns; create() builds the factory and newInstance() builds a call from a given
 * API.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObjectCallFactory implements Factory<ObjectCall> {
  private final Provider<CorporateApi> apiProvider;

  public ObjectCallFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ObjectCall get() {
    return newInstance(apiProvider.get());
  }

  public static ObjectCallFactory create(Provider<CorporateApi> apiProvider) {
    return new ObjectCallFactory(apiProvider);
  }

  public static ObjectCall newInstance(CorporateApi api) {
    return new ObjectCall(api);
  }
}
