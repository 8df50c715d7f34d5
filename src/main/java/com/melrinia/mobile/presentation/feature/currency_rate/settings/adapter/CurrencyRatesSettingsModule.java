package com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter;

import android.view.View;

import java.util.List;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.CheckableRowBinding;
import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model.CurrencyRateSettingsItemModel;

/**
 * A row of the rate settings: the currency pair and a check box that shows or hides its rate.
 */
public final class CurrencyRatesSettingsModule extends BaseAdapter<CurrencyRateSettingsItemModel, CheckableRowBinding> {
    public CurrencyRatesSettingsModule() {
        super(CheckableRowBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof CurrencyRateSettingsItemModel;
    }

    @Override
    protected void bind(View view, CurrencyRateSettingsItemModel item, CheckableRowBinding binding) {
        binding.titleText.setText(item.getCurrencyFrom() + " / " + item.getCurrencyTo());
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));
    }
}
