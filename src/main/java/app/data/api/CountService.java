/*
 * Checks a name synchronously, counts records asynchronously as a Single of Integer, and fetches
 * payment orders for a list of strings.
 */
package app.data.api;

import api.response.CreditTranchePaymentOrdersResponse;
import core.BaseApi;

import io.reactivex.Single;
import java.util.List;

public interface CountService extends BaseApi {
    boolean isValid(String name);

    /**
     * uuid is a boxed Long and may be passed as null, while globalKey is a primitive long and
     * cannot.
     */
    Single<Integer> countRecords(String session, long globalKey, String name, Long uuid, String size, String totalSize, String contextId);

    Single<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> fetchTags(List<String> list);
}
