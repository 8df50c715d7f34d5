package api.response;

import java.util.Map;

public final class ParamsResponse {
    private Map<String, Object> params;

    public ParamsResponse(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
