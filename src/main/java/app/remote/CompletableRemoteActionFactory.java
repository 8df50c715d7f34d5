/*
 * Dagger factory that builds a CompletableRemoteAction from the CorporateApi supplied by its
 * provider.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletableRemoteActionFactory implements Factory<CompletableRemoteAction> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableRemoteActionFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CompletableRemoteActionFactory create(Provider<CorporateApi> apiProvider) {
    return new CompletableRemoteActionFactory(apiProvider);
  }

  public static CompletableRemoteAction newInstance(CorporateApi api) {
    return new CompletableRemoteAction(api);
  }

  @Override
  public CompletableRemoteAction get() {
    // Each get call asks the provider for an api and builds a new CompletableRemoteAction, so
    // instances are not shared between calls.
    return newInstance(apiProvider.get());
  }
}
