package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import app.account.ContractorModel;
import app.account.IndicatorCheckModel;
import app.documents.access.DocumentAction;
import wizard.WizardType;

/**
 * Mutations address orders by a primitive long id, while getOrderDetail takes a String id.
 */
public interface OrderRepository extends BaseApi {
    boolean isAvailable();

    b_2 cancelOrder(long id);

    b_2 createOrder(long id, String name, List<String> values);

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    z_2<Boolean> isEnabled();

    b_2 moveOrder(long id, long targetId);

    b_2 updateOrder(long id, String name);

    b_2 setOrderFlag(long id, boolean flag);

    z_2<IndicatorCheckModel> getOrderDetail(String id);

    z_2<String> getOrderId(String value);

    z_2<String> getOrderName(String value);

    z_2<ContractorModel> getOrderStatus(long id);

    z_2<List<WizardType>> listOrders(String id, String name, String value);
}
