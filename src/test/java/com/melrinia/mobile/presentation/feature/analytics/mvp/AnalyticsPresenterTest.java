package com.melrinia.mobile.presentation.feature.analytics.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import api.ArchiveApiAlt;
import api.response.ClientInfoResponse;
import app.account.ReportEntry;
import app.analytics2.AnalyticsType;
import app.data.api.LimitRepository;
import app.documents.GetClientInfoUseCase;
import app.log.DateRange;
import app.model.ThemeSource;
import app.preset.DatePreset;
import app.util.DateFormatter;
import app.util.DateUtils;

import com.google.gson.Gson;

import contract.AnalyticsView;

import di.RxSchedulers;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An account's analytics: the account's daily report for the last 7 days is asked from the day before the
 * period, that day's balance becomes the opening balance and its row is left out, and the closing balance is
 * the opening balance plus the credits less the debits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsPresenterTest {

    private static final String CLIENT = "{\"id\":1,\"clientId\":3,\"accounts\":[{\"id\":1,\"bic\":\"044525000\",\"statementAccounts\":"
            + "[{\"id\":\"7\",\"accountNumber\":\"40702810000000000007\",\"name\":\"Main\",\"currency\":\"RUB\"}]}]}";

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void showsTheWeeksTurnoverFromTheOpeningBalanceOfTheDayBefore() {
        DateRange week = DatePreset.Last7Days.INSTANCE.rangeFor(null);
        Date dayBefore = DateUtils.addDays(week.getStart(), -1);
        Object[] asked = new Object[3];
        LimitRepository reports = (id, currency, range) -> {
            asked[0] = id;
            asked[1] = currency;
            asked[2] = range;
            return Single.just(Arrays.asList(new ReportEntry(dayBefore, 0f, 0f, 100f, "RUB"),
                    new ReportEntry(week.getStart(), 30f, 50f, 120f, "RUB"), new ReportEntry(week.getEnd(), 5f, 0f, 115f, "RUB")));
        };
        View view = new View();
        AnalyticsPresenter presenter = new AnalyticsPresenter("7", "Main", "RUB", reports, new GetClientInfoUseCase(new Client()));
        presenter.attachView(view);

        assertEquals("Main", view.title);
        assertEquals(DatePreset.Last7Days.INSTANCE, view.period);
        assertEquals("7", asked[0]);
        assertEquals("RUB", asked[1]);
        assertEquals(dayBefore, ((DateRange) asked[2]).getStart());
        assertEquals(2, view.entries.size());
        assertEquals(week.getStart(), view.entries.get(0).getDate());
        assertEquals(0, new BigDecimal("35").compareTo(view.debits));
        assertEquals(0, new BigDecimal("50").compareTo(view.credits));
        assertEquals(0, new BigDecimal("115").compareTo(view.balance));
        assertEquals(week.getStart(), view.shownPeriod.getStart());
        assertEquals(AnalyticsType.BALANCE, view.type);
    }

    @Test
    public void anAccountOpenedWithinThePeriodIsAskedFromItsOpeningDay() {
        DateRange week = DatePreset.Last7Days.INSTANCE.rangeFor(null);
        String opened = DateFormatter.INSTANCE.format(DateUtils.addDays(week.getStart(), 2));
        Date openDay = DateFormatter.INSTANCE.parse(opened, DateFormatter.DATE_PATTERN);
        Object[] asked = new Object[1];
        LimitRepository reports = (id, currency, range) -> {
            asked[0] = range;
            return Single.just(Arrays.asList(new ReportEntry(openDay, 0f, 40f, 40f, "RUB")));
        };
        View view = new View();
        String client = CLIENT.replace("\"currency\":\"RUB\"", "\"currency\":\"RUB\",\"openDate\":\"" + opened + "\"");
        new AnalyticsPresenter("7", "Main", "RUB", reports, new GetClientInfoUseCase(new Client(client))).attachView(view);

        assertEquals(openDay, ((DateRange) asked[0]).getStart());
        assertEquals(openDay, view.shownPeriod.getStart());
    }

    /** The client info source: the bank's client info, as the app's data source reads it. */
    private static final class Client implements ThemeSource {
        private final String json;

        Client() {
            this(CLIENT);
        }

        Client(String json) {
            this.json = json;
        }

        @Override
        public api.ProductListApi getTheme() {
            return null;
        }

        @Override
        public ArchiveApiAlt getFonts() {
            return new ArchiveApiAlt() {
                @Override
                public void clear() {
                }

                @Override
                public Object load(Object request) {
                    return Single.just(new Gson().fromJson(json, ClientInfoResponse.class));
                }
            };
        }

        @Override
        public api.SyncServiceContract getSpacing() {
            return null;
        }

        @Override
        public api.PlayerServiceContract getShapes() {
            return null;
        }
    }

    private static final class View implements AnalyticsView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        String title;
        DatePreset period;
        AnalyticsType type;
        List<ReportEntry> entries;
        BigDecimal debits;
        BigDecimal credits;
        BigDecimal balance;
        DateRange shownPeriod;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void setPeriodType(DatePreset periodType) {
            period = periodType;
        }

        @Override
        public void updateMenuVisibility(AnalyticsType analyticsType) {
            type = analyticsType;
        }

        @Override
        public void showChartData(List<ReportEntry> data) {
            entries = data;
        }

        @Override
        public void showTotals(BigDecimal debitTotal, BigDecimal creditTotal, BigDecimal balanceTotal, String currency, DateRange datePeriod) {
            debits = debitTotal;
            credits = creditTotal;
            balance = balanceTotal;
            shownPeriod = datePeriod;
        }
    }
}
