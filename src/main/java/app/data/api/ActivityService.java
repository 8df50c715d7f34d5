package app.data.api;

import app.account.ActivityItem;
import app.account.ContractorModel;
import app.activity.ActivityRef;
import core.BaseApi;
import app.documents.BankInfo;
import app.thesaurus.ThesaurusRussianSwiftModel;

import java.util.List;

public interface ActivityService extends BaseApi {
    lj0.z_2<List<BankInfo>> listActivities(String id);

    /**
     * Four trailing String parameters in a row follow the two long values.
     */
    lj0.b_2 postActivity(long id, long version, String str, String str2, String str3, String str4);

    lj0.z_2<String> getActivityId(ActivityRef ref);

    lj0.z_2<List<ActivityItem>> listEvents(String id);

    lj0.z_2<ThesaurusRussianSwiftModel> getActivity(String activityId);

    /**
     * Takes the same long id and long version pair as postActivity; both are long, so swapping
     * them compiles.
     */
    lj0.b_2 removeActivity(long id, long version);

    lj0.z_2<ContractorModel> getEvent(long id);
}
