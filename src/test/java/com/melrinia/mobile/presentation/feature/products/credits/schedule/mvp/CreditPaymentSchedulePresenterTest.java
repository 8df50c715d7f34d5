package com.melrinia.mobile.presentation.feature.products.credits.schedule.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.PaymentItemModel;
import app.account.types.ContractStatus;
import app.data.api.HistoryApi;
import app.document.view.DocumentListView;
import app.model.identified.IdentifiedContent;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import schedulemodel.PaymentModel;
import schedulemodel.ScheduleModel;

/**
 * A credit's repayment schedule: its years, the first one chosen, and the payments of the year chosen; the
 * passed payments of an overdue credit are marked overdue.
 */
public class CreditPaymentSchedulePresenterTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static PaymentItemModel payment(long id, int year, int month) {
        Date date = new GregorianCalendar(year, month - 1, 15).getTime();
        return new PaymentItemModel(id, date, new BigDecimal("110"), new BigDecimal("100"), BigDecimal.TEN, BigDecimal.ZERO, new BigDecimal("900"));
    }

    @Test
    public void showsTheSchedulesYearsAndThePaymentsOfTheChosenYear() {
        List<Long> asked = new ArrayList<>();
        HistoryApi bank = creditId -> {
            asked.add(creditId);
            return Single.just(Arrays.asList(payment(1, 2020, 11), payment(2, 2020, 12), payment(3, 2099, 1)));
        };
        View view = new View();
        CreditPaymentSchedulePresenter presenter = new CreditPaymentSchedulePresenter(bank, 42, ContractStatus.OVERDUE, "RUB", 0);
        presenter.attachView(view);

        assertEquals(List.of(42L), asked);
        assertEquals(2, view.years.size());
        assertEquals(2020, view.years.get(0).getYear());
        assertEquals(0, view.selected);

        presenter.selectScheduleById(view.years.get(1).getId());
        assertEquals(1, view.payments.size());
        assertFalse(((PaymentModel) view.payments.get(0)).isOverdue());
        presenter.selectScheduleById(view.years.get(0).getId());
        assertEquals(2, view.payments.size());
        assertTrue(((PaymentModel) view.payments.get(0)).isOverdue());
        assertEquals("RUB", ((PaymentModel) view.payments.get(0)).getCurrency());
        assertFalse(view.placeholder);
    }

    private static final class View implements DocumentListView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        List<ScheduleModel> years;
        int selected = -2;
        List<IdentifiedContent> payments = new ArrayList<>();
        boolean placeholder = true;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showItems(List<? extends IdentifiedContent> documents) {
            payments = new ArrayList<>(documents);
        }

        @Override
        public void showRange(List<ScheduleModel> documents, int fromPos, int toPos) {
            years = documents;
            selected = fromPos;
        }

        @Override
        public void showInfo(PaymentModel info) {
        }

        @Override
        public void setProgressVisible(boolean visible) {
            placeholder = visible;
        }

        @Override
        public void setEmptyVisible(boolean visible) {
        }
    }
}
