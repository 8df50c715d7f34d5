/*
 * Declares a Single string map keyed by id and a Single Boolean check.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.Map;

public interface MetaRepository extends BaseApi {
    Single<Map<String,String>> getMetaMap(String id);

    Single<Boolean> isEnabled();
}
