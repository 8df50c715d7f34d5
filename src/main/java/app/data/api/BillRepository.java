/*
 * Declares bill operations keyed by String id: deletion as a Completable, a String-keyed
 * DocFieldMeta map, creation and lookup that both emit ClientInfo, a Single permission check and
 * two synchronous boolean checks.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;
import document.DocFieldMeta;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;

public interface BillRepository extends BaseApi {
    Completable deleteBill(String id);

    Single<Map<String,DocFieldMeta>> getBillMetadata(String id);

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    boolean isReady();

    boolean isValid(String value);

    Single<ClientInfo> createBill(String id, Map<String,String> fields, String name, Long number, String first, String second, String third);

    Single<ClientInfo> getBill(String id, String name);
}
