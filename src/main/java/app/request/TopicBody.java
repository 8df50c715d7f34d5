package app.request;

import java.util.Map;

public final class TopicBody {
    public TopicBody(String topicId, Map<String,String> content) {
        this.topicId = topicId;
        this.content = content;
    }
}
