package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * get() builds a new ActionCompletable each time, around the CorporateApi that the provider
 * returns.
 */
public final class ActionCompletableFactory implements d_2<ActionCompletable> {
  private final a_2<CorporateApi> apiProvider;

  public ActionCompletableFactory(a_2<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ActionCompletableFactory create(a_2<CorporateApi> apiProvider) {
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
