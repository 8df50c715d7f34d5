/*
 * Builds ActionCompletable objects from a Provider of CorporateApi: get() asks the provider for an
 * API on every call and wraps it in a new ActionCompletable, while newInstance builds one from an
 * API you already hold.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionCompletableFactory implements Factory<ActionCompletable> {
  private final Provider<CorporateApi> apiProvider;

  public ActionCompletableFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ActionCompletableFactory create(Provider<CorporateApi> apiProvider) {
    return new ActionCompletableFactory(apiProvider);
  }

  public static ActionCompletable newInstance(CorporateApi api) {
    return new ActionCompletable(api);
  }

  @Override
  public ActionCompletable get() {
    return newInstance(apiProvider.get());
  }
}
