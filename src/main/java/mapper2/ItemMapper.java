/*
 * Maps one currency-rate settings item to its model by copying both currency codes and the integer
 * state, with no checks or defaults.
 */
package mapper2;

import api.response.CurrencyRateSettingsResponse;
import app.account.CurrencyRateSettingsModel;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper extends ListMapper<CurrencyRateSettingsResponse.CurrencyRateSettingsItem, CurrencyRateSettingsModel> {
    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {}

    @Override
    public CurrencyRateSettingsModel map(CurrencyRateSettingsResponse.CurrencyRateSettingsItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String currencyTo = from.getCurrencyTo();
        String currencyFrom = from.getCurrencyFrom();
        int state = from.getState();
        // The constructor takes currencyFrom first although currencyTo is read first; keep this
        // argument order if either side changes.
        return new CurrencyRateSettingsModel(currencyFrom, currencyTo, state);
    }
}
