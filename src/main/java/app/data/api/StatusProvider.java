package app.data.api;

import core.BaseApi;
import app.documents.access.DocumentAction;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface StatusProvider extends BaseApi {
    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    /**
     * Returns Observable rather than the Single used by checkPermission.
     */
    Observable<Long> observeState();
}
