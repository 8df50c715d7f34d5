/*
 * Dagger factory for FileContentRepository: create wraps a provider, and get pulls a CorporateApi
 * from it and constructs a new repository each time.
 */
package app.remote;

import api2.CorporateApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileContentRepositoryFactory implements Factory<FileContentRepository> {
  private final Provider<CorporateApi> apiProvider;

  public FileContentRepositoryFactory(Provider<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static FileContentRepositoryFactory create(Provider<CorporateApi> apiProvider) {
    return new FileContentRepositoryFactory(apiProvider);
  }

  /**
   * Static path for building one directly with an api already at hand, bypassing the provider.
   */
  public static FileContentRepository newInstance(CorporateApi api) {
    return new FileContentRepository(api);
  }

  @Override
  public FileContentRepository get() {
    return newInstance(apiProvider.get());
  }
}
