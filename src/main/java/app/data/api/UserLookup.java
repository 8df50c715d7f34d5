/*
 * Finds, lists and removes users, and fetches an entry as a String paired with an OkHttp
 * ResponseBody. It answers admin, blocked, ready, reset and permission checks, some synchronously
 * and some through Single.
 */
package app.data.api;

import core.BaseApi;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;
import filters.QrCodeListFilter;
import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

public interface UserLookup extends BaseApi {
    /**
     * From name onward the parameters match CountService.countRecords: String, boxed Long, then
     * three Strings.
     */
    Single<ClientInfo> findUser(String deviceId, Map<String, String> map, String name, Long uuid, String size, String totalSize, String contextId);

    /**
     * An OkHttp ResponseBody holds an open stream, and whoever consumes it must close it.
     */
    Single<kotlin.Pair<String, ResponseBody>> getUserPair(String key, String thumbnailPath, String context);

    boolean isAdmin();

    Single<Boolean> isBlocked();

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    Single<Boolean> isReady();

    boolean isReset();

    Single<kotlin.Pair<Boolean, Boolean>> getFlags(String listingType, String ownerId);

    Single<List<Map<String, String>>> listUsers(QrCodeListFilter filter);

    Completable removeUser(String deviceId);
}
