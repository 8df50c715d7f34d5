/*
 * Declares two synchronous flags and Single queries. createLabel has the same parameter list as
 * ConfigRepository.createConfig, and the others emit a label string, a pair of strings and a
 * CurrencyConversionRatesModel.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import kotlin.Pair;
import app.account.CurrencyRateOnlineModel;
import app.account.CurrencyConversionRatesModel;

public interface LabelRepository extends BaseApi {
    boolean isEnabledConfig();

    boolean isReadOnly();

    Single<CurrencyRateOnlineModel> createLabel(String name, boolean flag, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth);

    Single<String> getLabel();

    Single<Pair<String,String>> getLabelNames();

    Single<CurrencyConversionRatesModel> getLabelStatus();
}
