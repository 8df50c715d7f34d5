package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import account.EksAccount;
import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.account.TaxSettingsModel;
import app.documents.BankInfo;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface ContactRepository extends BaseApi {
    z_2<TaxSettingsModel.TaxRequisitesSettings> getSummary();

    z_2<IndicatorCheckModel> getContact(String id);

    z_2<String> getContactName(String id);

    z_2<TaxSettingsModel> getCurrent();

    z_2<Boolean> isEnabled();

    z_2<List<EksAccount>> getGroups(String id);

    z_2<List<BankInfo>> getContacts(String id);

    z_2<IndicatorLicense> getAll();

    z_2<ThesaurusRussianSwiftModel> getAvatar(String id);

    z_2<TaxSettingsModel.InsuranceRequisitesSettings> getDetailStatus();

    /**
     * Takes the same TaxSettingsModel type that getCurrent returns. getSummary and getDetailStatus
     * return types nested in it.
     */
    b_2 saveContact(TaxSettingsModel taxSettingsModel);

    z_2<Boolean> isSynced();
}
