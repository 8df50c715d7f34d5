package app.datasource;

import api.MetadataQuery;
import api.SourceServiceContract;
import api.UnpinCommand;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CorporateCardsGateway. The holder types differ, so misordered arguments fail
 * to compile.
 */
public final class CorporateCardsGatewayFactory implements Factory<CorporateCardsGateway> {
  private final Provider<SourceServiceContract> a;

  private final Provider<MetadataQuery> b;

  private final Provider<UnpinCommand> c;

  public CorporateCardsGatewayFactory(Provider<SourceServiceContract> paramProvider1, Provider<MetadataQuery> paramProvider2, Provider<UnpinCommand> paramProvider3) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
  }

  public static CorporateCardsGatewayFactory create(Provider<SourceServiceContract> paramProvider1, Provider<MetadataQuery> paramProvider2, Provider<UnpinCommand> paramProvider3) {
    return new CorporateCardsGatewayFactory(paramProvider1, paramProvider2, paramProvider3);
  }

  public static CorporateCardsGateway newInstance(SourceServiceContract paramSourceServiceContract, MetadataQuery paramMetadataQuery, UnpinCommand paramUnpinCommand) {
    return new CorporateCardsGateway(paramSourceServiceContract, paramMetadataQuery, paramUnpinCommand);
  }

  @Override
  public CorporateCardsGateway get() {
    // All three holders are asked again on every call, in order a to c.
    return newInstance(this.a.get(), this.b.get(), this.c.get());
  }
}
