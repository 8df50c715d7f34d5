package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() resolves the CorporateApi from the provider and builds a fresh LinkFetcher.
 */
public final class LinkFetcherFactory implements d_2<LinkFetcher> {
  private final a_2<CorporateApi> apiProvider;

  public LinkFetcherFactory(a_2<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static LinkFetcherFactory create(a_2<CorporateApi> apiProvider) {
    return new LinkFetcherFactory(apiProvider);
  }

  public static LinkFetcher newInstance(CorporateApi api) {
    return new LinkFetcher(api);
  }

  @Override
  public LinkFetcher get() {
    return newInstance(apiProvider.get());
  }
}
