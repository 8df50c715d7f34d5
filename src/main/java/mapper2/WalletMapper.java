package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import api.response.CurrencyConversionRatesResponse;
import app.account.ConversionRates;
import app.mapper3.Mapper;

/**
 * Маппер для списка счетов и курсов валют
 */
public final class WalletMapper implements Mapper<CurrencyConversionRatesResponse, ConversionRates> {

    public static final WalletMapper INSTANCE = new WalletMapper();

    private WalletMapper() {
    }

    private String normalizeCurrency(String currency) {
        String value = Objects.requireNonNullElse(currency, "");
        // "RUR" and "RUB" both come out as "RUB", so one code matches either. Null becomes "".
        return Objects.equals(value, "RUR") ? "RUB" : value;
    }

    private List<ConversionRates.ConversionRate> mapAccounts(List<CurrencyConversionRatesResponse.Rate> rates) {
        // Null rates give an empty immutable list.
        if (rates == null) {
            return Collections.emptyList();
        }
        List<ConversionRates.ConversionRate> result = new ArrayList<>(rates.size());
        for (CurrencyConversionRatesResponse.Rate rate : rates) {
            // The rate values stay as strings, and any missing value becomes "" rather than null.
            result.add(new ConversionRates.ConversionRate(
                    normalizeCurrency(rate.getCurrencyFrom()),
                    normalizeCurrency(rate.getCurrencyTo()),
                    Objects.requireNonNullElse(rate.getBuyRate(), ""),
                    Objects.requireNonNullElse(rate.getSellRate(), ""),
                    Objects.requireNonNullElse(rate.getCentralBankRate(), ""),
                    Objects.requireNonNullElse(rate.getRateDate(), ""),
                    Objects.requireNonNullElse(rate.getUnits(), ""),
                    false,
                    null,
                    384,
                    null
            ));
        }
        return result;
    }

    @Override
    public ConversionRates map(CurrencyConversionRatesResponse from) {
        return new ConversionRates(
                Objects.requireNonNullElse(from.getUpdateTime(), 0L),
                mapAccounts(from.getRates())
        );
    }
}
