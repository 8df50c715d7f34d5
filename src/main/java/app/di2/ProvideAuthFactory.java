/*
 * Dagger factory that supplies the TimestampQuery from ServiceModule.provideAuthService. Unlike
 * most service factories here, it is fed a PublicApi rather than a CorporateApi.
 */
package app.di2;

import api.TimestampQuery;
import api2.PublicApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAuthFactory implements Factory<TimestampQuery> {
  private final ServiceModule serviceModule;

  private final Provider<PublicApi> apiProvider;

  public ProvideAuthFactory(ServiceModule serviceModule,
      Provider<PublicApi> apiProvider) {
    this.serviceModule = serviceModule;
    this.apiProvider = apiProvider;
  }

  public static ProvideAuthFactory create(ServiceModule serviceModule,
                                          Provider<PublicApi> apiProvider) {
    return new ProvideAuthFactory(serviceModule, apiProvider);
  }

  public static TimestampQuery provideAuthService(ServiceModule instance, PublicApi api) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(api));
  }

  @Override
  public TimestampQuery get() {
    // Each call asks for a PublicApi and gets a new ValueFetcher, which is not added to the
    // module's services list.
    return provideAuthService(serviceModule, apiProvider.get());
  }
}
