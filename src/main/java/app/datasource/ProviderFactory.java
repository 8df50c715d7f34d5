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
import kj0.d_2;
import pk0.a_2;

/**
 * Builds an ExportBundle from twelve a_2 holders, one per query type. The fields a to l follow the
 * ExportBundle constructor's parameter order, so a reorder there must be mirrored here.
 */
public final class ProviderFactory implements d_2<ExportBundle> {
  private final a_2<BookmarkQuery> a;

  private final a_2<ExtraQuery> b;

  private final a_2<LinkQuery> c;

  private final a_2<SourceListQuery> d;

  private final a_2<StatusQuery> e;

  private final a_2<TokenQuery> f;

  private final a_2<ChapterMarkQuery> g;

  private final a_2<AttachmentQuery> h;

  private final a_2<UserQuery> i;

  private final a_2<ReportQuery> j;

  private final a_2<CreditQuery> k;

  private final a_2<ReferenceQuery> l;

  public ProviderFactory(a_2<BookmarkQuery> paramProvider1, a_2<ExtraQuery> paramProvider2, a_2<LinkQuery> paramProvider3, a_2<SourceListQuery> paramProvider4, a_2<StatusQuery> paramProvider5, a_2<TokenQuery> paramProvider6, a_2<ChapterMarkQuery> paramProvider7, a_2<AttachmentQuery> paramProvider8, a_2<UserQuery> paramProvider9, a_2<ReportQuery> paramProvider10, a_2<CreditQuery> paramProvider11, a_2<ReferenceQuery> paramProvider12) {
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
   * Same as the constructor and keeps no state. Every parameter type differs, so passing arguments
   * out of order fails to compile.
   */
  public static ProviderFactory create(a_2<BookmarkQuery> paramProvider1, a_2<ExtraQuery> paramProvider2, a_2<LinkQuery> paramProvider3, a_2<SourceListQuery> paramProvider4, a_2<StatusQuery> paramProvider5, a_2<TokenQuery> paramProvider6, a_2<ChapterMarkQuery> paramProvider7, a_2<AttachmentQuery> paramProvider8, a_2<UserQuery> paramProvider9, a_2<ReportQuery> paramProvider10, a_2<CreditQuery> paramProvider11, a_2<ReferenceQuery> paramProvider12) {
    return new ProviderFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12);
  }

  /**
   * Builds the bundle straight from ready instances and skips the holders. Argument order must
   * match ExportBundle's constructor.
   */
  public static ExportBundle newInstance(BookmarkQuery paramBookmarkQuery, ExtraQuery paramExtraQuery, LinkQuery paramLinkQuery, SourceListQuery paramSourceListQuery, StatusQuery paramStatusQuery, TokenQuery paramTokenQuery, ChapterMarkQuery paramChapterMarkQuery, AttachmentQuery paramAttachmentQuery, UserQuery paramUserQuery, ReportQuery paramReportQuery, CreditQuery paramCreditQuery, ReferenceQuery paramReferenceQuery) {
    return new ExportBundle(paramBookmarkQuery, paramExtraQuery, paramLinkQuery, paramSourceListQuery, paramStatusQuery, paramTokenQuery, paramChapterMarkQuery, paramAttachmentQuery, paramUserQuery, paramReportQuery, paramCreditQuery, paramReferenceQuery);
  }

  @Override
  public ExportBundle get() {
    // Each call asks all twelve holders again, from a to l, and builds a new ExportBundle. Nothing
    // is cached here.
    return newInstance(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get());
  }
}
