package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a separate EmailCorporateCardStatementCall, pulling a CorporateApi from the provider at
 * that call rather than storing one.
 */
public final class CompletableApiCallFactory2 implements Factory<EmailCorporateCardStatementCall> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableApiCallFactory2(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailCorporateCardStatementCall get() {
    return newInstance(apiProvider.get());
  }

  public static CompletableApiCallFactory2 create(Provider<CorporateApi> apiProvider) {
    return new CompletableApiCallFactory2(apiProvider);
  }

  public static EmailCorporateCardStatementCall newInstance(CorporateApi api) {
    return new EmailCorporateCardStatementCall(api);
  }
}
