/*
 * Emits through Single a list of string maps, taking no arguments.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface TagRepository extends BaseApi {
    Single<List<Map<String,String>>> getTags();
}
