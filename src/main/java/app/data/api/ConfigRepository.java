/*
 * Declares two synchronous boolean flags plus Single queries: one builds a CurrencyRateOnlineModel
 * from a name, a flag and eight strings, and two emit kotlin Pair values.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import kotlin.Pair;
import app.account.CurrencyRateOnlineModel;

public interface ConfigRepository extends BaseApi {
    boolean isEnabledConfig();

    boolean isReadOnly();

    Single<CurrencyRateOnlineModel> createConfig(String name, boolean flag, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth);

    Single<Pair<String,String>> getConfigNames();

    Single<Pair<Boolean,String>> getConfigPair();
}
