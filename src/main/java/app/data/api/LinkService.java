/*
 * Links, creates and updates items by long ids through Completables, and fetches one linked item
 * as a ContractorModel.
 */
package app.data.api;

import app.account.ContractorModel;
import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface LinkService extends BaseApi {
    /**
     * eventId is a boxed Long that may be null, while path is a primitive long.
     */
    Completable linkItems(Long eventId, long path);

    Completable createLink(long id, String str, String str2, String str3, String str4);

    Completable updateLink(long id, long timeMillis, String name, String folderId, String serviceId, String accountId);

    Single<ContractorModel> getLink(long eventId);
}
