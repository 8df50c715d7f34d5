package app.data.api;

import core.BaseApi;
import lj0.z_2;
import kotlin.Pair;
import app.account.CurrencyRateOnlineModel;
import app.account.CurrencyConversionRatesModel;

public interface LabelRepository extends BaseApi {
    boolean isEnabledConfig();

    boolean isReadOnly();

    /**
     * Same ten-parameter signature as ConfigRepository.createConfig. isEnabledConfig and
     * isReadOnly match as well.
     */
    z_2<CurrencyRateOnlineModel> createLabel(String name, boolean flag, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth);

    z_2<String> getLabel();

    z_2<Pair<String,String>> getLabelNames();

    z_2<CurrencyConversionRatesModel> getLabelStatus();
}
