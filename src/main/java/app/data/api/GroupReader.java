/*
 * Reads groups as pairs of ProductData with their payment items, using the same signature as
 * DocumentRights.getGroups. It also checks permissions, online state and settings through Single,
 * and answers hasUpdates and hasPending synchronously.
 */
package app.data.api;

import app.account.ClientInfo;
import app.account.PaymentItemModel;
import app.account.ProductData;
import core.BaseApi;
import app.documents.access.DocumentAction;

import io.reactivex.Single;
import java.util.List;

public interface GroupReader extends BaseApi {
    Single<List<kotlin.Pair<ProductData, List<PaymentItemModel>>>> getGroups();

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    Single<Boolean> isOnline();

    Single<ClientInfo> getSettings();

    boolean hasUpdates();

    boolean hasPending();
}
