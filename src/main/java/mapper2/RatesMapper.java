/*
 * Converts one balance report detail row into a ReportEntry using one shared instance that keeps
 * no state. It parses the row's date, and turns its credit, debit and remainder texts into
 * doubles, with zero as the numeric fallback.
 */
package mapper2;

import kotlin.text.StringsKt;

import api.response.OverturnBalanceReportResponse;
import app.account.ReportEntry;
import app.mapper3.ListMapper;
import app.util.StringUtils;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class RatesMapper extends ListMapper<OverturnBalanceReportResponse.OverturnBalanceDetail, ReportEntry> {
   public static final RatesMapper INSTANCE = new RatesMapper();

   private RatesMapper() {
   }

   @Override
   public ReportEntry map(OverturnBalanceReportResponse.OverturnBalanceDetail from) {
      Intrinsics.checkNotNullParameter(from, "from");
      String saldoDate = from.getSaldoDate();
      Date date;
      if (saldoDate != null) {
         // A present date goes through parseDate with its second argument left at the default. A
         // missing date leaves the entry's date null.
         date = StringUtils.parseDate$default(saldoDate, null, 1, null);
      } else {
         date = null;
      }

      String creditText = from.getSaldoCredit();
      Double creditValue;
      double credit;
      if (creditText != null && (creditValue = StringsKt.toDoubleOrNull(creditText)) != null) {
         credit = creditValue;
      } else {
         credit = 0.0F;
      }

      String debitText = from.getSaldoDebit();
      Double debitValue;
      double debit;
      if (debitText != null && (debitValue = StringsKt.toDoubleOrNull(debitText)) != null) {
         debit = debitValue;
      } else {
         debit = 0.0F;
      }

      Double remainderValue = StringsKt.toDoubleOrNull(from.getOutRemainder());
      double outRemainder;
      if (remainderValue != null) {
         outRemainder = remainderValue;
      } else {
         outRemainder = 0.0F;
      }

      String currency = from.getCurrency();
      // Debit is passed before credit, the reverse of the order in which they were parsed.
      return new ReportEntry(date, debit, credit, outRemainder, currency);
   }
}
