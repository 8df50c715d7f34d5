/*
 * Holds three corporate card sources, each checked non-null at construction. Two come back through
 * ClockSource overrides and one through a plain public method.
 */
package app.datasource;

import api.MetadataQuery;
import api.SourceServiceContract;
import api.UnpinCommand;
import app.model.ClockSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * getCardInfoDs returns b and getSetCardAliasDs returns c. The list source a is reached only
 * through corporateCardListDs.
 */
public final class CorporateCardsGateway implements ClockSource {
  private final SourceServiceContract a;

  private final MetadataQuery b;

  private final UnpinCommand c;

  /**
   * The labels tie a to corporateCardListDs, b to cardInfoDs and c to setCardAliasDs; a null
   * argument throws before any field is written.
   */
  public CorporateCardsGateway(SourceServiceContract paramSourceServiceContract, MetadataQuery paramMetadataQuery, UnpinCommand paramUnpinCommand) {
    Intrinsics.checkNotNullParameter(paramSourceServiceContract, "corporateCardListDs");
    Intrinsics.checkNotNullParameter(paramMetadataQuery, "cardInfoDs");
    Intrinsics.checkNotNullParameter(paramUnpinCommand, "setCardAliasDs");
    this.a = paramSourceServiceContract;
    this.b = paramMetadataQuery;
    this.c = paramUnpinCommand;
  }

  @Override
  public MetadataQuery getCardInfoDs() {
    return this.b;
  }

  @Override
  public UnpinCommand getSetCardAliasDs() {
    return this.c;
  }

  public SourceServiceContract corporateCardListDs() {
    return this.a;
  }
}
