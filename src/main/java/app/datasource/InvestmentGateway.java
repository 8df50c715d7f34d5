/*
 * Collects five investment sources: three api types and two app.remote types. Four come back
 * through getters marked @Override for LoaderSource and the LinkFetcher through a plain public
 * method. The constructor null-checks each source under its label and stores it, and no getter
 * calls into a source.
 */
package app.datasource;

import api.ImageQuery;
import api.PlaylistQuery;
import api.ShowCommand;
import app.model.LoaderSource;
import app.remote.SendInvestmentsByEmailCall;
import app.remote.LinkFetcher;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentGateway implements LoaderSource {
  private final PlaylistQuery a;

  private final ImageQuery b;

  private final ShowCommand c;

  private final SendInvestmentsByEmailCall d;

  private final LinkFetcher e;

  /**
   * The parameter named paramDeleteCompletable2 is the SendInvestmentsByEmailCall checked as
   * investmentEmailDs and kept in field d; a null in any slot throws before assignment.
   */
  public InvestmentGateway(PlaylistQuery paramPlaylistQuery, ImageQuery paramImageQuery, ShowCommand paramShowCommand, SendInvestmentsByEmailCall paramDeleteCompletable2, LinkFetcher paramLinkFetcher) {
    Intrinsics.checkNotNullParameter(paramPlaylistQuery, "investmentDs");
    Intrinsics.checkNotNullParameter(paramImageQuery, "investmentListDs");
    Intrinsics.checkNotNullParameter(paramShowCommand, "setInvestmentAliasDs");
    Intrinsics.checkNotNullParameter(paramDeleteCompletable2, "investmentEmailDs");
    Intrinsics.checkNotNullParameter(paramLinkFetcher, "investmentAttachmentDs");
    this.a = paramPlaylistQuery;
    this.b = paramImageQuery;
    this.c = paramShowCommand;
    this.d = paramDeleteCompletable2;
    this.e = paramLinkFetcher;
  }

  @Override
  public PlaylistQuery getInvestmentDs() {
    return this.a;
  }

  @Override
  public ImageQuery getInvestmentListDs() {
    return this.b;
  }

  @Override
  public ShowCommand getSetInvestmentAliasDs() {
    return this.c;
  }

  @Override
  public SendInvestmentsByEmailCall getInvestmentEmailDs() {
    return this.d;
  }

  public LinkFetcher investmentAttachmentDs() {
    return this.e;
  }
}
