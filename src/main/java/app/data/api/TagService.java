/*
 * Saves a list of currency rate settings as tags, and lists them back for a document id.
 */
package app.data.api;

import app.account.CurrencyRateSettingsModel;
import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

public interface TagService extends BaseApi {
    Completable saveTags(List<CurrencyRateSettingsModel> list);

    Single<List<CurrencyRateSettingsModel>> listTags(String docId);
}
