/*
 * Declares an availability flag, Completable cancel and request commands by String id, a Single
 * permission check, a page of string maps selected by offset and limit, and a WizardType search
 * over a field map.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import app.documents.access.DocumentAction;
import wizard.WizardType;

public interface RefundRepository extends BaseApi {
    boolean isAvailable();

    Completable cancelRefund(String id);

    Completable requestRefund(String id, String name);

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    Single<List<Map<String,String>>> getRefunds(String id, int offset, int limit);

    Single<List<WizardType>> searchRefunds(Map<String,String> fields);
}
