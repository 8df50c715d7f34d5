/*
 * Declares the same name check and the same record-count signature as CountService, with identical
 * parameter types in the same order.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface CounterService extends BaseApi {
    boolean isValid(String name);

    Single<Integer> countRecords(String objectClass, long operationId, String name, Long uuid, String sourceDir, String totalSize, String contextId);
}
