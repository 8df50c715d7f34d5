package api.response;

import java.util.Map;

public final class ThesaurusTopicResponse {
    private Map<String,String> it;

    public ThesaurusTopicResponse(Map<String,String> it) {
        this.it = it;
    }
}
