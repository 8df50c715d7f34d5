/*
 * Checks once, through a Single, whether a document allows a given DocumentAction.
 */
package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;
import io.reactivex.Single;

public interface PermissionGate extends BaseApi {
    Single<Boolean> checkPermission(String documentId, DocumentAction permission);
}
