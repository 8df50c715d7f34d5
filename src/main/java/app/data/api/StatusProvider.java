package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;

public interface StatusProvider extends BaseApi {
    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    /**
     * Returns lj0.q_2 rather than the lj0.z_2 used by checkPermission.
     */
    lj0.q_2<Long> observeState();
}
