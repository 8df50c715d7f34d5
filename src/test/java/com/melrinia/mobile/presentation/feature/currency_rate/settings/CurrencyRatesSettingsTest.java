package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melrinia.mobile.presentation.feature.currency_rate.list.CurrencyRatesListActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The currency rates settings against the bank stand-in: the client's pairs show with their boxes; one unticked and one
 * ticked are saved, and the rates list shows the chosen currencies.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesSettingsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aPairUntickedIsSaved() {
        Activity settings = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), CurrencyRatesSettingsActivity.class));
        ScreenTaps.awaitTexts(settings, "USD / RUB", "EUR / RUB", "CNY / RUB");
        View usd = ScreenTaps.find(settings.getWindow().getDecorView(), "USD / RUB");
        CheckBox box = ((ViewGroup) usd.getParent()).findViewById(com.melrinia.mobile.R.id.checkBox);
        assertEquals(true, box.isChecked());
        box.performClick();
        View cny = ScreenTaps.find(settings.getWindow().getDecorView(), "CNY / RUB");
        ((ViewGroup) cny.getParent()).findViewById(com.melrinia.mobile.R.id.checkBox).performClick();
        ScreenTaps.find(settings.getWindow().getDecorView(), settings.getString(com.melrinia.mobile.R.string.currency_rates_settings_save)).performClick();
        BankSession.await(settings::isFinishing);

        assertEquals(Integer.valueOf(0), bank.organization().rateSettings.get("USD/RUB"));
        assertEquals(Integer.valueOf(1), bank.organization().rateSettings.get("EUR/RUB"));
        Activity rates = ScreenTaps.start(CurrencyRatesListActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        ScreenTaps.awaitTexts(rates, "EUR — Евро, 1", "CNY — Китайский юань, 10");
        assertEquals(null, ScreenTaps.find(rates.getWindow().getDecorView(), "USD — Доллар США, 1"));
        TextView date = rates.findViewById(com.melrinia.mobile.R.id.tv_rates_date);  // the rates' day, above the list
        assertTrue(date.getText().length() > 0 && date.isShown() && date.getHeight() > 0);
    }
}
