package app.datasource;

import api.LanguageQuery;
import app.model.SizeSource;
import el0.o_2;

public final class OverturnBalanceReportGateway implements SizeSource {
  private final LanguageQuery a;

  /**
   * getSize returns the object labelled overturnBalanceReportDs.
   */
  public OverturnBalanceReportGateway(LanguageQuery paramLanguageQuery) {
    o_2.f(paramLanguageQuery, "overturnBalanceReportDs");
    this.a = paramLanguageQuery;
  }

  @Override
  public LanguageQuery getSize() {
    return this.a;
  }
}
