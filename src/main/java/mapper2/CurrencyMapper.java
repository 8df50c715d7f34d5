/*
 * Builds a ReportSummaryModel from a balance report header. Missing debit and credit values are
 * replaced with empty strings, and the currency given to the constructor is used.
 */
package mapper2;

import api.response.OverturnBalanceReportResponse;
import app.account.ReportSummaryModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyMapper implements Mapper<OverturnBalanceReportResponse.OverturnBalanceHeader, ReportSummaryModel> {
   /**
    * The currency code is set once per mapper and shared by every header it maps. It may be null.
    */
   private final String currency;

   public CurrencyMapper(String currency) {
      this.currency = currency;
   }

   @Override
   public ReportSummaryModel map(OverturnBalanceReportResponse.OverturnBalanceHeader from) {
      Intrinsics.checkNotNullParameter(from, "from");
      String debit = from.getDebitValue();
      if (debit == null) {
         debit = "";
      }

      String credit = from.getCreditValue();
      if (credit == null) {
         credit = "";
      }

      String debitAgain = from.getDebitValue();
      if (debitAgain == null) {
         debitAgain = "";
      }

      String currencyCode = this.currency;
      // A null currency falls back to "RUB", so the summary always carries a code.
      if (currencyCode == null) {
         currencyCode = "RUB";
      }

      return new ReportSummaryModel(debit, credit, debitAgain, currencyCode);
   }
}
