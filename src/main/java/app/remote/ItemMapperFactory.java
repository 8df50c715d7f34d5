package app.remote;

import api2.CorporateApi;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() looks up the CorporateApi from the provider and builds a fresh ItemMapper.
 */
public final class ItemMapperFactory implements d_2<ItemMapper> {
  private final a_2<CorporateApi> apiProvider;

  public ItemMapperFactory(a_2<CorporateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ItemMapperFactory create(a_2<CorporateApi> apiProvider) {
    return new ItemMapperFactory(apiProvider);
  }

  public static ItemMapper newInstance(CorporateApi api) {
    return new ItemMapper(api);
  }

  @Override
  public ItemMapper get() {
    return newInstance(apiProvider.get());
  }
}
