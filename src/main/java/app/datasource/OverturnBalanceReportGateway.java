/*
 * Wraps one LanguageQuery, null-checked at construction under overturnBalanceReportDs, and returns
 * it unchanged from the SizeSource method getSize each time.
 */
package app.datasource;

import api.LanguageQuery;
import app.model.SizeSource;
import kotlin.jvm.internal.Intrinsics;

public final class OverturnBalanceReportGateway implements SizeSource {
  private final LanguageQuery a;

  public OverturnBalanceReportGateway(LanguageQuery paramLanguageQuery) {
    Intrinsics.checkNotNullParameter(paramLanguageQuery, "overturnBalanceReportDs");
    this.a = paramLanguageQuery;
  }

  @Override
  public LanguageQuery getSize() {
    return this.a;
  }
}
