/*
 * Dagger factory that supplies the MetadataQuery built by ServiceModule.provideAccountService,
 * using whatever CorporateApi the injected provider returns.
 */
package app.di2;

import api.MetadataQuery;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAccountFactory implements Factory<MetadataQuery> {
  private final ServiceModule serviceModule;

  private final Provider<CorporateApi> apiProvider;

  public ProvideAccountFactory(ServiceModule serviceModule,
      Provider<CorporateApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideAccountFactory create(ServiceModule serviceModule,
                                             Provider<CorporateApi> apiProvider) {
    return new ProvideAccountFactory(serviceModule, apiProvider);
  }

  public static MetadataQuery provideAccountService(ServiceModule instance, CorporateApi api) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of handing
    // null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(api));
  }

  @Override
  public MetadataQuery get() {
    // The API provider is queried on each call and the module builds a new DetailFetcher each
    // time, so no instance is reused here.
    return provideAccountService(serviceModule, apiProvider.get());
  }
}
