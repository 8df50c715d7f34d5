package app.data.api;

import core.BaseApi;
import app.account.EmployeeInfoModel;
import app.documents.access.DocumentAction;
import io.reactivex.Single;

public interface AccountRepository extends BaseApi {
    Single<EmployeeInfoModel> getAccountById(long id);

    /**
     * Returns a plain boolean directly, unlike isEnabled and hasPermission, which return Single.
     */
    boolean isVerified();

    Single<Boolean> isEnabled();

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);
}
