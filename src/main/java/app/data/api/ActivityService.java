package app.data.api;

import account.EksAccount;
import app.account.ContractorModel;
import contractor.account.AccountEditModel;
import core.BaseApi;
import app.documents.BankInfo;
import app.thesaurus.ThesaurusRussianSwiftModel;

import java.util.List;

public interface ActivityService extends BaseApi {
    lj0.z_2<List<BankInfo>> listActivities(String id);

    /**
     * Four trailing String parameters in a row follow the two long values.
     */
    io.reactivex.Completable postActivity(long id, long version, String str, String str2, String str3, String str4);

    lj0.z_2<String> getActivityId(AccountEditModel model);

    lj0.z_2<List<EksAccount>> listEvents(String id);

    lj0.z_2<ThesaurusRussianSwiftModel> getActivity(String activityId);

    /**
     * Takes the same long id and long version pair as postActivity; both are long, so swapping
     * them compiles.
     */
    io.reactivex.Completable removeActivity(long id, long version);

    lj0.z_2<ContractorModel> getEvent(long id);
}
