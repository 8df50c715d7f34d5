package mapper2;

import api.response.RatesResponse;
import app.account.CurrencyRate;
import app.mapper3.Mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The branch's rate rows as the rates screen reads them; a missing nominal counts as 1, a missing rate as zero.
 */
public final class CurrencyRateMapper implements Mapper<List<? extends RatesResponse.RateItem>, List<CurrencyRate>> {
    public static final CurrencyRateMapper INSTANCE = new CurrencyRateMapper();

    private CurrencyRateMapper() {
    }

    @Override
    public List<CurrencyRate> map(List<? extends RatesResponse.RateItem> from) {
        List<CurrencyRate> rates = new ArrayList<>(from.size());
        for (RatesResponse.RateItem item : from) {
            rates.add(new CurrencyRate(
                    item.getCharCode() == null ? "" : item.getCharCode(),
                    item.getName() == null ? "" : item.getName(),
                    item.getNominal() == null ? 1 : item.getNominal(),
                    item.getBuyRate() == null ? BigDecimal.ZERO : item.getBuyRate(),
                    item.getSellRate() == null ? BigDecimal.ZERO : item.getSellRate()));
        }
        return rates;
    }
}
