/*
 * Builds RemoteListSource objects from a Provider of CorporateApi: get() takes an API from the
 * provider on every call and wraps it in a new source, while newInstance skips the provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteListSourceFactory implements Factory<RemoteListSource> {
  private final Provider<CorporateApi> apiProvider;

  public RemoteListSourceFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteListSourceFactory create(Provider<CorporateApi> apiProvider) {
    return new RemoteListSourceFactory(apiProvider);
  }

  public static RemoteListSource newInstance(CorporateApi api) {
    return new RemoteListSource(api);
  }

  @Override
  public RemoteListSource get() {
    return newInstance(apiProvider.get());
  }
}
