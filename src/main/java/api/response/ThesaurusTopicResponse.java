package api.response;

import java.util.Map;

public final class ThesaurusTopicResponse {
    public ThesaurusTopicResponse(Map<String,String> it) {
        this.it = it;
    }
}
