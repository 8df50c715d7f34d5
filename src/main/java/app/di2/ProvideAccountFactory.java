package app.di2;

import api.MetadataQuery;
import api2.CorporateApi;

/**
 * Supplies MetadataQuery. Every get() builds a new DetailFetcher over the current api, and that
 * fetcher is not added to the module's list.
 */
public final class ProvideAccountFactory implements kj0.d_2<MetadataQuery> {
  private final ServiceModule serviceModule;

  private final pk0.a_2<CorporateApi> apiProvider;

  public ProvideAccountFactory(ServiceModule serviceModule,
      pk0.a_2<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideAccountFactory create(ServiceModule serviceModule,
                                             pk0.a_2<CorporateApi> apiProvider) {
    return new ProvideAccountFactory(serviceModule, apiProvider);
  }

  public static MetadataQuery provideAccountService(ServiceModule instance, CorporateApi api) {
    return kj0.f_2.d(instance.provideAccountService(api));
  }

  @Override
  public MetadataQuery get() {
    return provideAccountService(serviceModule, apiProvider.get());
  }
}
