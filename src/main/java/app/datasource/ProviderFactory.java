/*
 * Dagger factory for ExportBundle. Twelve query Providers are stored at construction. Each get
 * call reads all twelve and passes the values, in field order, to newInstance, which calls the
 * ExportBundle constructor.
 */
package app.datasource;

import api.AttachmentQuery;
import api.BookmarkQuery;
import api.ChapterMarkQuery;
import api.CreditQuery;
import api.ExtraQuery;
import api.LinkQuery;
import api.ReferenceQuery;
import api.ReportQuery;
import api.SourceListQuery;
import api.StatusQuery;
import api.TokenQuery;
import api.UserQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ExportBundle from twelve Provider holders, one per query type. The fields a to l follow the
 * ExportBundle constructor's parameter order, so a reorder there must be mirrored here.
 */
public final class ProviderFactory implements Factory<ExportBundle> {
  /**
   * Becomes the first ExportBundle constructor argument.
   */
  private final Provider<BookmarkQuery> a;

  private final Provider<ExtraQuery> b;

  private final Provider<LinkQuery> c;

  private final Provider<SourceListQuery> d;

  private final Provider<StatusQuery> e;

  private final Provider<TokenQuery> f;

  private final Provider<ChapterMarkQuery> g;

  private final Provider<AttachmentQuery> h;

  private final Provider<UserQuery> i;

  private final Provider<ReportQuery> j;

  private final Provider<CreditQuery> k;

  /**
   * Last of the twelve; its value goes in as the twelfth ExportBundle argument.
   */
  private final Provider<ReferenceQuery> l;

  /**
   * Only stores the Providers; none is called here, so building the factory reads no query
   * objects.
   */
  public ProviderFactory(Provider<BookmarkQuery> paramProvider1, Provider<ExtraQuery> paramProvider2, Provider<LinkQuery> paramProvider3, Provider<SourceListQuery> paramProvider4, Provider<StatusQuery> paramProvider5, Provider<TokenQuery> paramProvider6, Provider<ChapterMarkQuery> paramProvider7, Provider<AttachmentQuery> paramProvider8, Provider<UserQuery> paramProvider9, Provider<ReportQuery> paramProvider10, Provider<CreditQuery> paramProvider11, Provider<ReferenceQuery> paramProvider12) {
    this.a = paramProvider1;
    this.b = paramProvider2;
    this.c = paramProvider3;
    this.d = paramProvider4;
    this.e = paramProvider5;
    this.f = paramProvider6;
    this.g = paramProvider7;
    this.h = paramProvider8;
    this.i = paramProvider9;
    this.j = paramProvider10;
    this.k = paramProvider11;
    this.l = paramProvider12;
  }

  /**
   * Static equivalent of the constructor, taking the same twelve Providers in the same order.
   */
  public static ProviderFactory create(Provider<BookmarkQuery> paramProvider1, Provider<ExtraQuery> paramProvider2, Provider<LinkQuery> paramProvider3, Provider<SourceListQuery> paramProvider4, Provider<StatusQuery> paramProvider5, Provider<TokenQuery> paramProvider6, Provider<ChapterMarkQuery> paramProvider7, Provider<AttachmentQuery> paramProvider8, Provider<UserQuery> paramProvider9, Provider<ReportQuery> paramProvider10, Provider<CreditQuery> paramProvider11, Provider<ReferenceQuery> paramProvider12) {
    return new ProviderFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12);
  }

  /**
   * Builds an ExportBundle from values already in hand and skips the Providers. Argument positions
   * one to twelve match fields a to l, so a caller passing values in another order gets a compile
   * error wherever the types differ.
   */
  public static ExportBundle newInstance(BookmarkQuery paramBookmarkQuery, ExtraQuery paramExtraQuery, LinkQuery paramLinkQuery, SourceListQuery paramSourceListQuery, StatusQuery paramStatusQuery, TokenQuery paramTokenQuery, ChapterMarkQuery paramChapterMarkQuery, AttachmentQuery paramAttachmentQuery, UserQuery paramUserQuery, ReportQuery paramReportQuery, CreditQuery paramCreditQuery, ReferenceQuery paramReferenceQuery) {
    return new ExportBundle(paramBookmarkQuery, paramExtraQuery, paramLinkQuery, paramSourceListQuery, paramStatusQuery, paramTokenQuery, paramChapterMarkQuery, paramAttachmentQuery, paramUserQuery, paramReportQuery, paramCreditQuery, paramReferenceQuery);
  }

  /**
   * Each call reads a through l in that order and builds a new ExportBundle, so this factory
   * shares no instance between calls. If a Provider throws, the ones after it are not asked and
   * nothing is built.
   */
  @Override
  public ExportBundle get() {
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get());
  }
}
