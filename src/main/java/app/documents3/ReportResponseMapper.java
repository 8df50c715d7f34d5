/*
 * Converts an account-statement response into a pair of a report summary and one entry per topic.
 * The summary currency comes from the first topic, falling back to the string given at
 * construction.
 */
package app.documents3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import app.account.ReportSummaryModel;
import app.account.ReportEntry;

import kotlin.Pair;
import kotlin.TuplesKt;

import api.response.OverturnBalanceReportResponse;

import mapper2.CurrencyMapper;
import mapper2.RatesMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReportResponseMapper extends Lambda<Pair<? extends ReportSummaryModel, ? extends List<? extends ReportEntry>>> implements Function1<OverturnBalanceReportResponse, Pair<? extends ReportSummaryModel, ? extends List<? extends ReportEntry>>> {
   /**
    * Fallback currency, used when there are no topics or the first topic's currency is null. It is
    * not null-checked here.
    */
   final String $orElse;

   ReportResponseMapper(String orElse) {
      super(1);
      this.$orElse = orElse;
   }

   @Override
   public final Pair<ReportSummaryModel, List<ReportEntry>> invoke(OverturnBalanceReportResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      OverturnBalanceReportResponse.OverturnBalanceDetail firstDetail = (OverturnBalanceReportResponse.OverturnBalanceDetail) CollectionsKt.firstOrNull(response.getTopics());
      String currency;
      // Only the first topic is looked at, even if later topics carry other currencies. Example:
      // no topics, so firstOrNull gives null and the currency is the fallback.
      if (firstDetail == null || (currency = firstDetail.getCurrency()) == null) {
         currency = this.$orElse;
      }

      ReportSummaryModel summary = new CurrencyMapper(currency).map(response.getHeader());
      Iterable<OverturnBalanceReportResponse.OverturnBalanceDetail> topics = (Iterable) response.getTopics();
      RatesMapper ratesMapper = RatesMapper.INSTANCE;
      // Capacity is the topic count when topics is a Collection, otherwise 10. Entries keep topic
      // order, one per topic, so an empty topic list gives an empty list.
      List<ReportEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
      for (OverturnBalanceReportResponse.OverturnBalanceDetail it : topics) {
         entries.add(ratesMapper.map(it));
      }

      return TuplesKt.to(summary, entries);
   }
}
