package mapper;

import app.account.CurrencyRate;
import app.ui.format.AmountFormatter;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/**
 * The branch's rates and the server date as the rates screen shows them: the date as dd.MM.yyyy and one row a
 * currency ("USD", "Доллар США, 1", rates with four decimals where they have a fraction).
 */
public final class RatesMapper {
    public static final RatesMapper INSTANCE = new RatesMapper();

    private RatesMapper() {
    }

    public Pair<String, List<model.CurrencyRate>> map(Pair<? extends List<CurrencyRate>, ? extends Date> ratesAndDate) {
        Date date = ratesAndDate.getSecond();
        List<model.CurrencyRate> rows = new ArrayList<>();
        for (CurrencyRate rate : ratesAndDate.getFirst()) {
            rows.add(new model.CurrencyRate(rate.getCharCode(), rate.getName() + ", " + rate.getNominal(),
                    AmountFormatter.INSTANCE.formatAuto(rate.getBuyRate()),
                    AmountFormatter.INSTANCE.formatAuto(rate.getSellRate())));
        }
        return new Pair<>(DateFormatter.INSTANCE.format(date), rows);
    }
}
