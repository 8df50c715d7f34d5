package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a CorporateApi and wraps it in a new EmailDocumentsInfoCall; nothing
 * is kept between calls.
 */
public final class CompletableCallFactory implements Factory<EmailDocumentsInfoCall> {
  private final Provider<CorporateApi> apiProvider;

  public CompletableCallFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailDocumentsInfoCall get() {
    return newInstance(apiProvider.get());
  }

  public static CompletableCallFactory create(Provider<CorporateApi> apiProvider) {
    return new CompletableCallFactory(apiProvider);
  }

  public static EmailDocumentsInfoCall newInstance(CorporateApi api) {
    return new EmailDocumentsInfoCall(api);
  }
}
