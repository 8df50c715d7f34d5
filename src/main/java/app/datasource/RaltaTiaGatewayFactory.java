package app.datasource;

import api.MetadataQuery;
import api.SourceServiceContract;
import api.UnpinCommand;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() builds a new RaltaTiaGateway. The holder types differ, so misordered arguments fail
 * to compile.
 */
public final class RaltaTiaGatewayFactory implements d_2<RaltaTiaGateway> {
  private final a_2<SourceServiceContract> a;

  private final a_2<MetadataQuery> b;

  private final a_2<UnpinCommand> c;

  public RaltaTiaGatewayFactory(a_2<SourceServiceContract> paramProvider1, a_2<MetadataQuery> paramProvider2, a_2<UnpinCommand> paramProvider3) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
  }

  public static RaltaTiaGatewayFactory create(a_2<SourceServiceContract> paramProvider1, a_2<MetadataQuery> paramProvider2, a_2<UnpinCommand> paramProvider3) {
    return new RaltaTiaGatewayFactory(paramProvider1, paramProvider2, paramProvider3);
  }

  public static RaltaTiaGateway newInstance(SourceServiceContract paramSourceServiceContract, MetadataQuery paramMetadataQuery, UnpinCommand paramUnpinCommand) {
    return new RaltaTiaGateway(paramSourceServiceContract, paramMetadataQuery, paramUnpinCommand);
  }

  @Override
  public RaltaTiaGateway get() {
    // All three holders are asked again on every call, in order a to c.
    return newInstance(this.a.get(), this.b.get(), this.c.get());
  }
}
