package app.datasource;

import api.ImageQuery;
import api.PlaylistQuery;
import api.ShowCommand;
import app.remote.DeleteCompletable2;
import app.remote.LinkFetcher;
import kj0.d_2;
import pk0.a_2;

/**
 * Each get() builds a new InvestmentGateway from five holders. The holder types all differ, so
 * swapped arguments fail to compile.
 */
public final class InvestmentGatewayFactory implements d_2<InvestmentGateway> {
  private final a_2<PlaylistQuery> a;

  private final a_2<ImageQuery> b;

  private final a_2<ShowCommand> c;

  private final a_2<DeleteCompletable2> d;

  private final a_2<LinkFetcher> e;

  public InvestmentGatewayFactory(a_2<PlaylistQuery> paramProvider1, a_2<ImageQuery> paramProvider2, a_2<ShowCommand> paramProvider3, a_2<DeleteCompletable2> paramProvider4, a_2<LinkFetcher> paramProvider5) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
    this.d = paramProvider4;
    this.e = paramProvider5;
  }

  public static InvestmentGatewayFactory create(a_2<PlaylistQuery> paramProvider1, a_2<ImageQuery> paramProvider2, a_2<ShowCommand> paramProvider3, a_2<DeleteCompletable2> paramProvider4, a_2<LinkFetcher> paramProvider5) {
    return new InvestmentGatewayFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }

  public static InvestmentGateway newInstance(PlaylistQuery paramPlaylistQuery, ImageQuery paramImageQuery, ShowCommand paramShowCommand, DeleteCompletable2 paramDeleteCompletable2, LinkFetcher paramLinkFetcher) {
    return new InvestmentGateway(paramPlaylistQuery, paramImageQuery, paramShowCommand, paramDeleteCompletable2, paramLinkFetcher);
  }

  @Override
  public InvestmentGateway get() {
    // All five holders are asked again on each call, a to e, matching the gateway's constructor
    // order.
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get());
  }
}
