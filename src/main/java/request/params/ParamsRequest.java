package request.params;

import java.util.Map;

import lj0.z_2;

public interface ParamsRequest {
    /**
     * Takes string-valued params plus a template id and yields values typed as Object.
     */
    z_2<Map<String, Object>> requestParams(
            final Map<String, String> params,
            final String templateId
    );
}
