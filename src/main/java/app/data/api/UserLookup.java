package app.data.api;

import core.BaseApi;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;
import filters.QrCodeListFilter;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

public interface UserLookup extends BaseApi {
    /**
     * Besides map, the only non-String argument is uuid, a boxed Long that admits null.
     */
    lj0.z_2<ClientInfo> findUser(String deviceId, Map<String, String> map, String name, Long uuid, String size, String totalSize, String contextId);

    lj0.z_2<kotlin.Pair<String, ResponseBody>> getUserPair(String key, String thumbnailPath, String context);

    boolean isAdmin();

    lj0.z_2<Boolean> isBlocked();

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    boolean isEnabled(String key);

    lj0.z_2<Boolean> isReady();

    boolean isReset();

    /**
     * Returns a pair of two Booleans, so only their order tells them apart.
     */
    lj0.z_2<kotlin.Pair<Boolean, Boolean>> getFlags(String listingType, String ownerId);

    lj0.z_2<List<Map<String, String>>> listUsers(QrCodeListFilter filter);

    lj0.b_2 removeUser(String deviceId);
}
