/*
 * Builds the limits query for one load. It takes the chosen period's range and compares its start
 * with the account open date. It then shifts the start and asks the presenter's LimitRepository
 * for entries in that range. ChartPairBuilder maps the result into the entries, display range and
 * start balance that the presenter consumes.
 */
package com.melrinia.mobile.presentation.feature.analytics.mvp;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;

import app.log.DateRange;

import app.account.ReportEntry;


import app.util.DateUtils;

import kotlin.Triple;

import app.analytics2.AnalyticsParam;

import app.util.DateFormatter;

final class ChartLoader extends Lambda<SingleSource<? extends Triple<? extends List<? extends ReportEntry>, ? extends DateRange, ? extends Double>>> implements Function1<String, SingleSource<? extends Triple<? extends List<? extends ReportEntry>, ? extends DateRange, ? extends Double>>> {
    final AnalyticsParam analyticsParam;
    final AnalyticsPresenter presenter;

    ChartLoader(AnalyticsParam analyticsParam, AnalyticsPresenter presenter) {
        super(1);
        this.analyticsParam = analyticsParam;
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends Triple<List<ReportEntry>, DateRange, Double>> invoke(String accountCreatedDate) {
        DateRange loadDateRange;
        Intrinsics.checkNotNullParameter(accountCreatedDate, "accountCreatedDate");

        DateRange dateRange = analyticsParam.getPeriod().rangeFor(null);
        Date date = dateRange.getStart();

        // The open date is parsed with DateFormatter's defaulted second argument; the checks below
        // treat a null result like a missing date.
        Date date2 = DateFormatter.parse$default(DateFormatter.INSTANCE, accountCreatedDate, null, 2, null);

        // Load from one day before the period start, unless the account was opened after that start
        if ((date != null ? Long.valueOf(date.getTime()) : null) == null || (date2 != null ? Long.valueOf(date2.getTime()) : null) == null || date.getTime() >= date2.getTime()) {
            Date start = dateRange.getStart();
            Date subtractDate = start != null ? DateUtils.addDays(start, -1) : null;
            loadDateRange = DateRange.copy$default(dateRange, subtractDate, null, 2, null);
        } else {
            loadDateRange = new DateRange(date2, dateRange.getEnd());
        }

        Single fullChartModelsList = AnalyticsPresenter.getInteractor(presenter).getLimits(AnalyticsPresenter.getAccountId(presenter), AnalyticsPresenter.getAccountCurrency(presenter), loadDateRange);
        Function1 chartPairBuilder = new ChartPairBuilder(loadDateRange, date2);
        return fullChartModelsList.map(o -> (Triple) chartPairBuilder.invoke(o));
    }
}
