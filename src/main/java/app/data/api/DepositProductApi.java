/*
 * Declares a Completable rename by id, Boolean access and availability checks, and a Single list
 * of CorporateCardModel filtered by a boolean and a status string.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.CorporateCardModel;
import io.reactivex.Completable;

public interface DepositProductApi extends BaseApi {

    Completable renameDeposit(long id, String title);

    Single<Boolean> verifyAccess(String documentId, DocumentAction action);

    Single<List<CorporateCardModel>> getDepositProducts(boolean id, String status);

    Single<Boolean> isAvailable();
}
