/*
 * Builds a day-by-day list for an account. getLimits requests the account statement for the
 * period, and ReportResponseMapper turns the response into a summary plus entries. DaysFiller then
 * passes them, with the period, to fillMissingDaysInPeriod. That method steps from start to end,
 * keeping the entry recorded for each date or inserting a placeholder that carries the latest
 * known balance and currency forward. When either end of the period is missing, the entries come
 * back unchanged.
 */
package app.documents3;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import app.data.api.LimitRepository;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.account.ReportEntry;
import app.account.ReportSummaryModel;

import app.log.DateRange;

import app.model.SizeSource;

import app.util.DateUtils;


import kotlin.Pair;

import app.request.AccountStatementRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TurnoverReportRepository implements LimitRepository {
    private final SizeSource reportRepository;

    public TurnoverReportRepository(SizeSource reportRepository) {
        Intrinsics.checkNotNullParameter(reportRepository, "reportRepository");
        this.reportRepository = reportRepository;
    }

    @Override
    public Single<List<ReportEntry>> getLimits(String accountId, String orElse, DateRange datePeriod) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(datePeriod, "datePeriod");
        // The period's start and end go into the request as given. Either may be null, which later
        // makes the filler return the entries as they are.
        Single observable = (Single) this.reportRepository.accountStatement().request(new AccountStatementRequest(accountId, datePeriod.getStart(), datePeriod.getEnd()));
        Function1 mapper = new ReportResponseMapper(orElse);
        // orElse becomes the fallback currency when the statement's first topic has none.
        Single pairs = observable.map(value -> mapToPair(mapper, value));

        // Local function object that unpacks the pair and uses datePeriod and the enclosing
        // instance captured from getLimits.
        final class DaysFiller extends Lambda implements Function1 {
            DaysFiller() {
                super(1);
            }

            public final List<ReportEntry> invoke(Pair<ReportSummaryModel, ? extends List<ReportEntry>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ReportSummaryModel reportSummary = pair.component1();
                List<ReportEntry> entries = pair.component2();
                return TurnoverReportRepository.fillMissingDaysFor(TurnoverReportRepository.this, entries, datePeriod, reportSummary);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Pair) value);
            }
        }

        Function1 filler = new DaysFiller();
        Single result = pairs.map(value -> mapToList(filler, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static bridge that lets the local class call the private filler.
     */
    public static final List fillMissingDaysFor(TurnoverReportRepository repository, List entries, DateRange period, ReportSummaryModel reportSummary) {
        return repository.fillMissingDaysInPeriod(entries, period, reportSummary);
    }

    // Adds an entry for every day of the period; days without data carry over the previous day's values
    private final List<ReportEntry> fillMissingDaysInPeriod(List<ReportEntry> entries, DateRange period, ReportSummaryModel reportSummary) {
        Date endDate = period.getEnd();
        // Unless both start and end are set, entries are returned with no filling and no trimming.
        if (period.getStart() != null && endDate != null) {
            Date startDate = period.getStart();
            if (startDate == null) {
                throw new IllegalStateException("Не передано дата начала периода".toString());
            } else {
                Date currentDate = startDate;
                List<ReportEntry> result = new ArrayList<>();
                Double openingBalance;
                // The seed "previous day" has a balance parsed from the summary's opening balance
                // (0 when it does not parse) and the summary's currency. The loop includes endDate
                // and advances with DateUtils.addDays(current, 1). Example: a period of days 1 to
                // 3, opening "100" and one entry on day 2 with balance 150 give a day-1
                // placeholder with 100, the day-2 entry, and a day-3 placeholder with 150.
                for (ReportEntry lastDayData = new ReportEntry(period.getStart(), 0.0F, 0.0F, (openingBalance = StringsKt.toDoubleOrNull(reportSummary.getOpeningBalance())) != null ? openingBalance : 0.0F, reportSummary.getCurrency()); currentDate.getTime() <= endDate.getTime(); currentDate = DateUtils.addDays(currentDate, 1)) {
                    // A linear search for each day, so the cost grows as days times entries; on
                    // duplicate dates the first match wins.
                    Iterator iterator = entries.iterator();

                    Object found;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            found = element;
                            // java.util.Date equality is exact to the millisecond. An entry whose
                            // time of day differs from the stepped date is never matched, so that
                            // day gets a placeholder, and entries outside the period are dropped.
                            if (!Intrinsics.areEqual(((ReportEntry) element).getDate(), currentDate)) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        break;
                    }

                    ReportEntry currentDayData = (ReportEntry) found;
                    if (currentDayData != null) {
                        result.add(currentDayData);
                        lastDayData = currentDayData;
                    } else {
                        // Both numeric fields are zero; balance and currency come from the last
                        // matched entry, or from the seed when none has matched yet.
                        ReportEntry emptyDay = new ReportEntry(currentDate, 0.0F, 0.0F, lastDayData.getBalance(), lastDayData.getCurrency());
                        result.add(emptyDay);
                    }
                }

                return result;
            }
        } else {
            return entries;
        }
    }

    private static final Pair mapToPair(Function1 mapper, Object value) {
        return (Pair) mapper.invoke(value);
    }

    private static final List mapToList(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }
}
