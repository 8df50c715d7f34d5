package app.request;

import java.util.Map;

public final class TopicBody {
    private String topicId;
    private Map<String,String> content;

    public TopicBody(String topicId, Map<String,String> content) {
        this.topicId = topicId;
        this.content = content;
    }
}
