package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;

public interface PermissionGate extends BaseApi {
    /**
     * This single method also appears, with identical types, on many interfaces here.
     */
    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);
}
