/*
 * Requests a map of values for the given string parameters and template id, delivered once through
 * a Single.
 */
package request.params;

import io.reactivex.Single;
import java.util.Map;


public interface ParamsRequest {
    Single<Map<String, Object>> requestParams(
            final Map<String, String> params,
            final String templateId
    );
}
