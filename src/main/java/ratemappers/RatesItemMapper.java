package ratemappers;

import app.account.CurrencyConversionRatesModel;
import app.config.SystemProperties;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.TrendColorScheme;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.TrendDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the bank's online rates into the conversion step's rate rows: one row a pair (its id is "base/quote", so a
 * refreshed row keeps the id), rates as numbers (a missing one is zero, which the screen shows as unavailable), the
 * directions of the last move as trend and trend colour, drawn as the bank's CURRENCY_RATES_ONLINE settings say.
 */
public final class RatesItemMapper {
    private final SystemProperties clientProperties;

    public RatesItemMapper(SystemProperties clientProperties) {
        this.clientProperties = clientProperties;
    }

    public List<OnlineCurrencyConversionRateItemModel> invoke(List<CurrencyConversionRatesModel.RateItem> rates) {
        boolean hideZeros = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.HIDE_ZEROS.ENABLE"));
        boolean riseDigits = Boolean.parseBoolean(clientProperties.getProperty("CURRENCY_RATES_ONLINE.RISE_DIGITS.ENABLE"));
        TrendColorScheme colorScheme = TrendColorScheme.RED_GREEN;
        for (TrendColorScheme scheme : TrendColorScheme.values()) {
            if (scheme.name().equals(clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE"))) {
                colorScheme = scheme;
            }
        }
        List<OnlineCurrencyConversionRateItemModel> items = new ArrayList<>(rates.size());
        for (CurrencyConversionRatesModel.RateItem rate : rates) {
            TrendDirection buyTrend = trend(rate.getBuyDirection());
            TrendDirection sellTrend = trend(rate.getSaleDirection());
            String message = rate.getMessage() == null || rate.getMessage().isEmpty() ? rate.getUnavailableMsg() : rate.getMessage();
            items.add(new OnlineCurrencyConversionRateItemModel(rate.getCurrencyFrom() + "/" + rate.getCurrencyTo(),
                    rate.getCurrencyFrom(), rate.getCurrencyTo(), amount(rate.getBuyRate()), amount(rate.getSellRate()),
                    buyTrend, sellTrend, buyTrend, sellTrend, null, hideZeros, colorScheme, riseDigits,
                    message == null ? "" : message, Boolean.TRUE.equals(rate.getHasAccount())));
        }
        return items;
    }

    private static BigDecimal amount(String value) {
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static TrendDirection trend(String direction) {
        for (TrendDirection trend : TrendDirection.values()) {
            if (trend.name().equalsIgnoreCase(direction)) {
                return trend;
            }
        }
        return TrendDirection.NONE;
    }
}
