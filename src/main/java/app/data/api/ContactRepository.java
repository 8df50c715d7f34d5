/*
 * Declares reads that each return Single: tax and insurance requisite settings, a whole
 * TaxSettingsModel, id-keyed lookups emitting an IndicatorCheckModel, a name, EksAccount or
 * BankInfo lists or a swift model, license data and two Boolean checks. The one write,
 * saveContact, returns Completable and takes the same TaxSettingsModel type that getCurrent emits.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import account.EksAccount;
import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.account.TaxSettingsModel;
import app.documents.BankInfo;
import app.thesaurus.ThesaurusRussianSwiftModel;

public interface ContactRepository extends BaseApi {
    Single<TaxSettingsModel.TaxRequisitesSettings> getSummary();

    Single<IndicatorCheckModel> getContact(String id);

    Single<String> getContactName(String id);

    Single<TaxSettingsModel> getCurrent();

    Single<Boolean> isEnabled();

    Single<List<EksAccount>> getGroups(String id);

    Single<List<BankInfo>> getContacts(String id);

    Single<IndicatorLicense> getAll();

    Single<ThesaurusRussianSwiftModel> getAvatar(String id);

    Single<TaxSettingsModel.InsuranceRequisitesSettings> getDetailStatus();

    Completable saveContact(TaxSettingsModel taxSettingsModel);

    Single<Boolean> isSynced();
}
