/*
 * Builds a currency conversion rates model from a response: a time to live, with null read as 0,
 * and a list of rate items. Each rate's base and quote currency codes are normalized so that RUR
 * becomes RUB, and its text fields default to "" when null.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import api.response.CurrencyConversionRatesResponse;
import app.account.CurrencyConversionRatesModel;
import app.mapper3.Mapper;

/**
 * Маппер для списка счетов и курсов валют
 */
public final class WalletMapper implements Mapper<CurrencyConversionRatesResponse, CurrencyConversionRatesModel> {

    public static final WalletMapper INSTANCE = new WalletMapper();

    private WalletMapper() {
    }

    /**
     * Null becomes "", RUR becomes RUB, and any other code, such as USD, is returned unchanged.
     */
    private String normalizeCurrency(String currency) {
        String value = Objects.requireNonNullElse(currency, "");
        return Objects.equals(value, "RUR") ? "RUB" : value;
    }

    /**
     * Null rates give an empty list; otherwise there is one item per rate, in order, each created
     * with false after its text fields.
     */
    private List<CurrencyConversionRatesModel.RateItem> mapAccounts(List<CurrencyConversionRatesResponse.Rate> rates) {
        if (rates == null) {
            return Collections.emptyList();
        }
        List<CurrencyConversionRatesModel.RateItem> result = new ArrayList<>(rates.size());
        for (CurrencyConversionRatesResponse.Rate rate : rates) {
            result.add(new CurrencyConversionRatesModel.RateItem(
                    normalizeCurrency(rate.getBaseCurrency()),
                    normalizeCurrency(rate.getQuoteCurrency()),
                    Objects.requireNonNullElse(rate.getBuyRate(), ""),
                    Objects.requireNonNullElse(rate.getSaleRate(), ""),
                    Objects.requireNonNullElse(rate.getBuyDirection(), ""),
                    Objects.requireNonNullElse(rate.getSaleDirection(), ""),
                    Objects.requireNonNullElse(rate.getUnavailableMsg(), ""),
                    false,
                    null,
                    384,
                    null
            ));
        }
        return result;
    }

    @Override
    public CurrencyConversionRatesModel map(CurrencyConversionRatesResponse from) {
        // A missing time to live becomes 0L.
        return new CurrencyConversionRatesModel(
                Objects.requireNonNullElse(from.getTimeToLive(), 0L),
                mapAccounts(from.getRates())
        );
    }
}
