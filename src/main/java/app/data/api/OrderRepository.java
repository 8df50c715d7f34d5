/*
 * Declares order commands addressed by a long id: cancel, create with a name and a string list,
 * move to a target id, update with a name and set a flag, each a Completable that reports only
 * completion or failure. Reads emit through Single, and isAvailable alone is synchronous.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import app.account.ContractorModel;
import app.account.IndicatorCheckModel;
import app.documents.access.DocumentAction;
import wizard.WizardType;

public interface OrderRepository extends BaseApi {
    boolean isAvailable();

    Completable cancelOrder(long id);

    Completable createOrder(long id, String name, List<String> values);

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    Single<Boolean> isEnabled();

    Completable moveOrder(long id, long targetId);

    Completable updateOrder(long id, String name);

    Completable setOrderFlag(long id, boolean flag);

    Single<IndicatorCheckModel> getOrderDetail(String id);

    Single<String> getOrderId(String value);

    Single<String> getOrderName(String value);

    Single<ContractorModel> getOrderStatus(long id);

    Single<List<WizardType>> listOrders(String id, String name, String value);
}
