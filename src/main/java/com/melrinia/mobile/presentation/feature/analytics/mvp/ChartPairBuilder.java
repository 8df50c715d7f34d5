/*
 * Undoes ChartLoader's one-day widening once the entries arrive. It takes the first loaded entry's
 * balance as the start balance. When the load range does not start at the account open date, it
 * moves the range start forward a day and drops the entries dated on the extra day.
 */
package com.melrinia.mobile.presentation.feature.analytics.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.log.DateRange;

import app.account.ReportEntry;

import app.util.DateUtils;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

final class ChartPairBuilder extends Lambda<Triple<List<ReportEntry>, DateRange, Double>> implements Function1<List<ReportEntry>, Triple<List<ReportEntry>, DateRange, Double>> {
    final DateRange dateRange;
    final Date date;

    ChartPairBuilder(DateRange dateRange, Date date) {
        super(1);
        this.dateRange = dateRange;
        this.date = date;
    }

    @Override
    public final Triple<List<ReportEntry>, DateRange, Double> invoke(List<ReportEntry> fullChartModelsList) {
        DateRange updatedDateRange;

        Intrinsics.checkNotNullParameter(fullChartModelsList, "fullChartModelsList");
        ReportEntry firstEntry = (ReportEntry) CollectionsKt.firstOrNull(fullChartModelsList);
        // The balance is read before filtering, so it comes from the extra day's first entry when
        // one was loaded; with no entries it is 0.0.
        double startBalance = firstEntry != null ? firstEntry.getBalance() : 0.0;
        // A match means ChartLoader chose the open-date range, which has no extra day, so range
        // and entries are returned as loaded.
        if (Intrinsics.areEqual(dateRange.getStart(), date)) {
            updatedDateRange = dateRange;
        } else {
            DateRange dateRange = this.dateRange;
            Date start = dateRange.getStart();
            Date newStart = start != null ? DateUtils.addDays(start, 1) : null;
            updatedDateRange = DateRange.copy$default(dateRange, newStart, null, 2, null);
        }

        // Leave out the entries of the extra day loaded before the period
        if (!Intrinsics.areEqual(dateRange.getStart(), date)) {
            Iterable<ReportEntry> entries = fullChartModelsList;
            ArrayList filtered = new ArrayList<>();
            for (Object element : entries) {
                ReportEntry it = (ReportEntry) element;
                // Entries are compared to the load-range start by Date equality, so only entries
                // whose date equals that instant exactly are removed.
                if (!Intrinsics.areEqual(it.getDate(), dateRange.getStart())) {
                    filtered.add(element);
                }
            }
            fullChartModelsList = filtered;
        }
        return new Triple<>(fullChartModelsList, updatedDateRange, startBalance);
    }
}
