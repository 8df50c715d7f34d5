/*
 * Builds CompletableTaskStarter objects from a Provider of CorporateApi: get() asks the provider
 * for an API each time and wraps it in a new starter, while newInstance lets a caller pass the API
 * directly.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableTaskStarterFactory implements Factory<CompletableTaskStarter> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableTaskStarterFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CompletableTaskStarterFactory create(Provider<CorporateApi> apiProvider) {
    return new CompletableTaskStarterFactory(apiProvider);
  }

  public static CompletableTaskStarter newInstance(CorporateApi api) {
    return new CompletableTaskStarter(api);
  }

  @Override
  public CompletableTaskStarter get() {
    return newInstance(apiProvider.get());
  }
}
