package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * get() builds a new AttachmentFetcher each time, around the CorporateApi that the provider
 * returns.
 */
public final class AttachmentFetcherFactory implements d_2<AttachmentFetcher> {
  private final a_2<CorporateApi> apiProvider;

  public AttachmentFetcherFactory(a_2<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static AttachmentFetcherFactory create(a_2<CorporateApi> apiProvider) {
    return new AttachmentFetcherFactory(apiProvider);
  }

  public static AttachmentFetcher newInstance(CorporateApi api) {
    return new AttachmentFetcher(api);
  }

  @Override
  public AttachmentFetcher get() {
    return newInstance(apiProvider.get());
  }
}
