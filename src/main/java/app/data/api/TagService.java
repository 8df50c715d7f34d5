package app.data.api;

import app.account.CurrencyRateSettingsModel;
import core.BaseApi;

import java.util.List;

public interface TagService extends BaseApi {
    lj0.b_2 saveTags(List<CurrencyRateSettingsModel> list);

    /**
     * Returns the same element type that saveTags accepts.
     */
    lj0.z_2<List<CurrencyRateSettingsModel>> listTags(String docId);
}
