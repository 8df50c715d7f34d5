package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model.CurrencyRateSettingsItemModel;
import com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp.CurrencyRatesSettingsView;

import di.BankSession;
import di.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The currency rates settings, through the app's wiring against the bank stand-in: the pairs load, a changed choice is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyRatesSettingsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void loadsTheClientsPairsAndSavesTheChangedChoice() {
        View view = new View();
        CurrencyRatesSettingsFragment screen = new CurrencyRatesSettingsFragment();
        bank.component.currencyRatesSettingsComponent().inject(screen);
        screen.presenter.attachView(view);
        BankSession.await(() -> view.rates != null);

        assertEquals(List.of("USD/RUB true", "EUR/RUB true", "CNY/RUB false"), view.rows());
        assertEquals(Boolean.FALSE, view.empty);

        List<CurrencyRateSettingsItemModel> changed = new ArrayList<>();
        for (CurrencyRateSettingsItemModel rate : view.rates) {
            changed.add(new CurrencyRateSettingsItemModel(rate.getCurrencyFrom(), rate.getCurrencyTo(),
                    !rate.getCurrencyFrom().equals("USD")));
        }
        screen.presenter.saveRates(changed);
        BankSession.await(() -> view.finished);

        assertEquals(Integer.valueOf(0), bank.organization().rateSettings.get("USD/RUB"));
        assertEquals(Integer.valueOf(1), bank.organization().rateSettings.get("CNY/RUB"));
    }

    private static final class View implements CurrencyRatesSettingsView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        List<CurrencyRateSettingsItemModel> rates;
        Boolean empty;
        boolean finished;

        List<String> rows() {
            List<String> rows = new ArrayList<>();
            for (CurrencyRateSettingsItemModel rate : rates) {
                rows.add(rate.getCurrencyFrom() + "/" + rate.getCurrencyTo() + " " + rate.isChecked());
            }
            return rows;
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showRates(List<CurrencyRateSettingsItemModel> rates) {
            this.rates = rates;
        }

        @Override
        public void showEmptyState(boolean isEmpty) {
            empty = isEmpty;
        }

        @Override
        public void finish() {
            finished = true;
        }

        @Override
        public void showError(String message) {
            throw new AssertionError(message);
        }
    }
}
