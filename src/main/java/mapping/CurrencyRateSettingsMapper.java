package mapping;

import api.response.CurrencyRatesSettingsResponse;
import app.account.CurrencyRateSettingsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The currency pairs of the rate settings as the settings screen reads them.
 */
public final class CurrencyRateSettingsMapper {
    public static final CurrencyRateSettingsMapper INSTANCE = new CurrencyRateSettingsMapper();

    private CurrencyRateSettingsMapper() {
    }

    public List<CurrencyRateSettingsModel> map(List<? extends CurrencyRatesSettingsResponse.CurrencyRate> rates) {
        List<CurrencyRateSettingsModel> models = new ArrayList<>(rates.size());
        for (CurrencyRatesSettingsResponse.CurrencyRate rate : rates) {
            models.add(new CurrencyRateSettingsModel(rate.getCurrencyFrom(), rate.getCurrencyTo(), rate.getState()));
        }
        return models;
    }
}
