/*
 * Emits through Single a PrivatePersonSbpCheckModel and, for a given id, a
 * ThesaurusRussianSwiftModel.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import model.PrivatePersonSbpCheckModel;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface SettingsRepository extends BaseApi {
    Single<PrivatePersonSbpCheckModel> getSettings();

    Single<ThesaurusRussianSwiftModel> getSettingsDetail(String id);
}
