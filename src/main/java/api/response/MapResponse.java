package api.response;

import java.util.Map;

public final class MapResponse {
    private Map<String, String> idFields;

    public Map<String, String> a() {
        return idFields;
    }
}
