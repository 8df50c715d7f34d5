/*
 * Declares one credit call that takes string ids, an amount and a ContactType, and emits a
 * BindModel through a Single.
 */
package app.data.api;

import core.BaseApi;
import app.account.BindModel;
import app.account.types.ContactType;
import io.reactivex.Single;

public interface CreditApi extends BaseApi {

    Single<BindModel> createCredit(String id, String category, ContactType accountId, String amount, String currencyId, String contractId);
}
