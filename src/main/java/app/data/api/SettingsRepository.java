package app.data.api;

import core.BaseApi;
import lj0.z_2;
import model.PrivatePersonSbpCheckModel;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface SettingsRepository extends BaseApi {
    z_2<PrivatePersonSbpCheckModel> getSettings();

    /**
     * getSettingsDetail returns the same type as ContactRepository.getAvatar.
     */
    z_2<ThesaurusRussianSwiftModel> getSettingsDetail(String id);
}
