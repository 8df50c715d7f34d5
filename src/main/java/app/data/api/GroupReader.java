package app.data.api;

import app.account.ClientInfo;
import app.account.PaymentItemModel;
import app.account.ProductData;
import core.BaseApi;
import app.documents.access.DocumentAction;

import java.util.List;

public interface GroupReader extends BaseApi {
    /**
     * Same return type as DocumentRights.getGroups: each entry pairs a ProductData with a
     * PaymentItemModel list.
     */
    lj0.z_2<List<kotlin.Pair<ProductData, List<PaymentItemModel>>>> getGroups();

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    lj0.z_2<Boolean> isOnline();

    lj0.z_2<ClientInfo> getSettings();

    boolean hasUpdates();

    boolean hasPending();
}
