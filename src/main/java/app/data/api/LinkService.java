package app.data.api;

import app.account.ContractorModel;
import core.BaseApi;

public interface LinkService extends BaseApi {
    /**
     * eventId is a boxed Long here but a primitive long in getLink.
     */
    lj0.b_2 linkItems(Long eventId, long path);

    lj0.b_2 createLink(long id, String str, String str2, String str3, String str4);

    lj0.b_2 updateLink(long id, long timeMillis, String name, String folderId, String serviceId, String accountId);

    lj0.z_2<ContractorModel> getLink(long eventId);
}
