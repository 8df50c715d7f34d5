package com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model;

import app.model.identified.IdentifiedContent;

/**
 * A currency pair of the rate settings screen and whether the client chose to see its rate; the row's check box
 * changes the choice in place until the screen saves it.
 */
public final class CurrencyRateSettingsItemModel implements IdentifiedContent {
    private final String currencyFrom;
    private final String currencyTo;
    private boolean checked;

    public CurrencyRateSettingsItemModel(String currencyFrom, String currencyTo, boolean checked) {
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.checked = checked;
    }

    public String getCurrencyFrom() {
        return currencyFrom;
    }

    public String getCurrencyTo() {
        return currencyTo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public Object id() {
        return currencyFrom + '/' + currencyTo;
    }

    @Override
    public Object content() {
        return currencyFrom + '/' + currencyTo;
    }
}
