/*
 * Dagger factory for InvestmentGateway. It keeps five Providers in constructor order. On each get
 * it pulls one value from each and passes them to newInstance, which calls the gateway
 * constructor.
 */
package app.datasource;

import api.ImageQuery;
import api.PlaylistQuery;
import api.ShowCommand;
import app.remote.SendInvestmentsByEmailCall;
import app.remote.LinkFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvestmentGatewayFactory implements Factory<InvestmentGateway> {
  private final Provider<PlaylistQuery> a;

  private final Provider<ImageQuery> b;

  private final Provider<ShowCommand> c;

  private final Provider<SendInvestmentsByEmailCall> d;

  private final Provider<LinkFetcher> e;

  public InvestmentGatewayFactory(Provider<PlaylistQuery> paramProvider1, Provider<ImageQuery> paramProvider2, Provider<ShowCommand> paramProvider3, Provider<SendInvestmentsByEmailCall> paramProvider4, Provider<LinkFetcher> paramProvider5) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
    this.d = paramProvider4;
    this.e = paramProvider5;
  }

  /**
   * Same as the constructor; no Provider is called until get.
   */
  public static InvestmentGatewayFactory create(Provider<PlaylistQuery> paramProvider1, Provider<ImageQuery> paramProvider2, Provider<ShowCommand> paramProvider3, Provider<SendInvestmentsByEmailCall> paramProvider4, Provider<LinkFetcher> paramProvider5) {
    return new InvestmentGatewayFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }

  /**
   * Builds a gateway without any Provider; null arguments reach the gateway constructor and throw
   * there.
   */
  public static InvestmentGateway newInstance(PlaylistQuery paramPlaylistQuery, ImageQuery paramImageQuery, ShowCommand paramShowCommand, SendInvestmentsByEmailCall paramDeleteCompletable2, LinkFetcher paramLinkFetcher) {
    return new InvestmentGateway(paramPlaylistQuery, paramImageQuery, paramShowCommand, paramDeleteCompletable2, paramLinkFetcher);
  }

  /**
   * Providers are read in order a to e on every call, so each call yields a new gateway; if one
   * Provider throws, the later ones are not asked and no gateway is built.
   */
  @Override
  public InvestmentGateway get() {
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get());
  }
}
