package api.response;

import java.util.List;

public final class CurrencyRatesResponse {
    private List<CurrencyRate> rates;

    public List<CurrencyRate> getRates() {
        return rates;
    }

    public static final class CurrencyRate {
    }
}
