package app.data.api;

import core.BaseApi;
import lj0.z_2;
import kotlin.Pair;
import app.account.CurrencyRateOnlineModel;

public interface ConfigRepository extends BaseApi {
    boolean isEnabledConfig();

    boolean isReadOnly();

    /**
     * Same ten-parameter signature as LabelRepository.createLabel. The eight trailing Strings are
     * positional.
     */
    z_2<CurrencyRateOnlineModel> createConfig(String name, boolean flag, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth);

    z_2<Pair<String,String>> getConfigNames();

    z_2<Pair<Boolean,String>> getConfigPair();
}
