package api.response;

import java.util.List;

public class CurrencyRatesResponse {
    private List<CurrencyRate> rates;
    private Object timeToLive;
    private Object items;

    public List<CurrencyRate> getRates() {
        return rates;
    }

    public Object getTimeToLive() {
        return timeToLive;
    }

    public Object getItems() {
        return items;
    }

    /** A rate of the branch's list (complexCurrencyRates). */
    public static final class CurrencyRate extends RatesResponse.RateItem {
    }
}
