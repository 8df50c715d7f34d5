package app.data.api;

import core.BaseApi;
import app.account.BindModel;
import lj0.z_2;
import app.account.types.ContactType;

public interface CreditApi extends BaseApi {

    /**
     * accountId is typed ContactType; the other five arguments are Strings.
     */
    z_2<BindModel> createCredit(String id, String category, ContactType accountId, String amount, String currencyId, String contractId);
}
