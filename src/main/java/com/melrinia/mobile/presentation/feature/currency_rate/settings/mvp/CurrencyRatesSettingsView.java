package com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp;

import java.util.List;

import app.bank.view.BankView;
import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model.CurrencyRateSettingsItemModel;

/**
 * The currency rate settings screen as its presenter drives it.
 */
public interface CurrencyRatesSettingsView extends BankView {
    void showRates(List<CurrencyRateSettingsItemModel> rates);

    void showEmptyState(boolean isEmpty);

    void finish();
}
