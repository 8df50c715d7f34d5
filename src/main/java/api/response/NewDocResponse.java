package api.response;

import java.util.Map;

/** GET docs/{type}/new: the content of a new document of the type, field name to value. */
public final class NewDocResponse {
    private Map<String, ?> map;

    public NewDocResponse(Map<String, ?> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getParams() {
        return map == null ? java.util.Collections.emptyMap() : (Map<String, Object>) map;
    }
}
