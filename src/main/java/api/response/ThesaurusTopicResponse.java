package api.response;

import java.util.Map;

public final class ThesaurusTopicResponse {
    private Map<String,String> it;

    public ThesaurusTopicResponse(Map<String,String> it) {
        this.it = it;
    }

    /** The topic's fields by name. */
    public Map<String, String> a() {
        return it;
    }

    /** The same fields, under the name that QrCodeMapper reads. */
    public Map<String, String> getFields() {
        return it;
    }
}
