/*
 * Declares the asynchronous calls for activities and events. Completable calls report only
 * completion or an error, and Single calls emit one value or an error. Activities are listed,
 * fetched, posted and removed, and events are listed or fetched by a long id.
 */
package app.data.api;

import account.EksAccount;
import app.account.ContractorModel;
import contractor.account.AccountEditModel;
import core.BaseApi;
import app.documents.BankInfo;
import app.thesaurus.ThesaurusRussianSwiftModel;

import io.reactivex.Single;
import java.util.List;

public interface ActivityService extends BaseApi {
    Single<List<BankInfo>> listActivities(String id);

    /**
     * The id and version that removeActivity takes also come first here, followed by four
     * positional Strings that are easy to swap without a compile error.
     */
    io.reactivex.Completable postActivity(long id, long version, String str, String str2, String str3, String str4);

    Single<String> getActivityId(AccountEditModel model);

    Single<List<EksAccount>> listEvents(String id);

    Single<ThesaurusRussianSwiftModel> getActivity(String activityId);

    io.reactivex.Completable removeActivity(long id, long version);

    Single<ContractorModel> getEvent(long id);
}
