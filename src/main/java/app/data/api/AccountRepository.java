package app.data.api;

import core.BaseApi;
import lj0.z_2;
import app.account.EmployeeInfoModel;
import app.documents.access.DocumentAction;

public interface AccountRepository extends BaseApi {
    z_2<EmployeeInfoModel> getAccountById(long id);

    /**
     * Returns a plain boolean directly, unlike isEnabled and hasPermission, which return z_2.
     */
    boolean isVerified();

    z_2<Boolean> isEnabled();

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);
}
