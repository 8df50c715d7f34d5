package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model;

import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * One currency pair in the online conversion step: the rate's id, the currencies, the buy and sell
 * rates with their trends and trend colours, the side chosen, how the rates are drawn (scaled
 * fraction, highlighted digits, colour scheme), a message and whether the rate can be taken.
 */
public final class OnlineCurrencyConversionRateItemModel implements IdentifiedContent {
    private final String rateId;
    private final String baseCurrency;
    private final String quoteCurrency;
    private final BigDecimal buyRate;
    private final BigDecimal sellRate;
    private final TrendDirection buyTrend;
    private final TrendDirection sellTrend;
    private final TrendDirection buyColorTrend;
    private final TrendDirection sellColorTrend;
    private final OperationType selectedOperation;
    private final boolean decimalPlaces;
    private final TrendColorScheme colorScheme;
    private final boolean highlightedDigits;
    private final String message;
    private final boolean available;

    public OnlineCurrencyConversionRateItemModel(String rateId, String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyTrend, TrendDirection sellTrend, TrendDirection buyColorTrend, TrendDirection sellColorTrend, OperationType selectedOperation, boolean decimalPlaces, TrendColorScheme colorScheme, boolean highlightedDigits, String message, boolean available) {
        this.rateId = rateId;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.buyTrend = buyTrend;
        this.sellTrend = sellTrend;
        this.buyColorTrend = buyColorTrend;
        this.sellColorTrend = sellColorTrend;
        this.selectedOperation = selectedOperation;
        this.decimalPlaces = decimalPlaces;
        this.colorScheme = colorScheme;
        this.highlightedDigits = highlightedDigits;
        this.message = message;
        this.available = available;
    }

    /** A copy with the arguments whose mask bit (1 for the first, 2 for the second ...) is clear. */
    public static OnlineCurrencyConversionRateItemModel copy$default(OnlineCurrencyConversionRateItemModel item, String rateId, String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyTrend, TrendDirection sellTrend, TrendDirection buyColorTrend, TrendDirection sellColorTrend, OperationType selectedOperation, boolean decimalPlaces, TrendColorScheme colorScheme, boolean highlightedDigits, String message, boolean available, int mask, Object marker) {
        return new OnlineCurrencyConversionRateItemModel(
                (mask & 1) != 0 ? item.rateId : rateId,
                (mask & 2) != 0 ? item.baseCurrency : baseCurrency,
                (mask & 4) != 0 ? item.quoteCurrency : quoteCurrency,
                (mask & 8) != 0 ? item.buyRate : buyRate,
                (mask & 16) != 0 ? item.sellRate : sellRate,
                (mask & 32) != 0 ? item.buyTrend : buyTrend,
                (mask & 64) != 0 ? item.sellTrend : sellTrend,
                (mask & 128) != 0 ? item.buyColorTrend : buyColorTrend,
                (mask & 256) != 0 ? item.sellColorTrend : sellColorTrend,
                (mask & 512) != 0 ? item.selectedOperation : selectedOperation,
                (mask & 1024) != 0 ? item.decimalPlaces : decimalPlaces,
                (mask & 2048) != 0 ? item.colorScheme : colorScheme,
                (mask & 4096) != 0 ? item.highlightedDigits : highlightedDigits,
                (mask & 8192) != 0 ? item.message : message,
                (mask & 16384) != 0 ? item.available : available);
    }

    public final String getRateId() {
        return rateId;
    }

    public final String getBaseCurrency() {
        return baseCurrency;
    }

    public final String getQuoteCurrency() {
        return quoteCurrency;
    }

    public final BigDecimal getBuyRate() {
        return buyRate;
    }

    public final BigDecimal getSellRate() {
        return sellRate;
    }

    public final TrendDirection getBuyTrend() {
        return buyTrend;
    }

    public final TrendDirection getSellTrend() {
        return sellTrend;
    }

    public final TrendDirection getBuyColorTrend() {
        return buyColorTrend;
    }

    public final TrendDirection getSellColorTrend() {
        return sellColorTrend;
    }

    public final OperationType getSelectedOperation() {
        return selectedOperation;
    }

    public final boolean getDecimalPlaces() {
        return decimalPlaces;
    }

    public final TrendColorScheme getColorScheme() {
        return colorScheme;
    }

    public final boolean getHighlightedDigits() {
        return highlightedDigits;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isAvailable() {
        return available;
    }

    /** The rate's id identifies the item in the list. */
    @Override
    public String id() {
        return rateId;
    }

    /** Changes with any field, so a changed rate is redrawn. */
    @Override
    public Integer content() {
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineCurrencyConversionRateItemModel)) {
            return false;
        }
        OnlineCurrencyConversionRateItemModel that = (OnlineCurrencyConversionRateItemModel) other;
        return Objects.equals(rateId, that.rateId)
                && Objects.equals(baseCurrency, that.baseCurrency)
                && Objects.equals(quoteCurrency, that.quoteCurrency)
                && Objects.equals(buyRate, that.buyRate)
                && Objects.equals(sellRate, that.sellRate)
                && Objects.equals(buyTrend, that.buyTrend)
                && Objects.equals(sellTrend, that.sellTrend)
                && Objects.equals(buyColorTrend, that.buyColorTrend)
                && Objects.equals(sellColorTrend, that.sellColorTrend)
                && Objects.equals(selectedOperation, that.selectedOperation)
                && Objects.equals(decimalPlaces, that.decimalPlaces)
                && Objects.equals(colorScheme, that.colorScheme)
                && Objects.equals(highlightedDigits, that.highlightedDigits)
                && Objects.equals(message, that.message)
                && Objects.equals(available, that.available);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rateId, baseCurrency, quoteCurrency, buyRate, sellRate, buyTrend, sellTrend, buyColorTrend, sellColorTrend, selectedOperation, decimalPlaces, colorScheme, highlightedDigits, message, available);
    }
}
