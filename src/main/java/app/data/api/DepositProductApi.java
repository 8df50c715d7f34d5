package app.data.api;

import app.documents.access.DocumentAction;
import core.BaseApi;
import java.util.List;
import app.account.ObdeDexModel;
import io.reactivex.Completable;
import lj0.z_2;

public interface DepositProductApi extends BaseApi {

    Completable renameDeposit(long id, String title);

    z_2<Boolean> verifyAccess(String documentId, DocumentAction action);

    /**
     * Same signature as OfferApi.getOffers: a boolean and a status string.
     */
    z_2<List<ObdeDexModel>> getDepositProducts(boolean id, String status);

    z_2<Boolean> isAvailable();
}
