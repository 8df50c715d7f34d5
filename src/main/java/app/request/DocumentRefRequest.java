/*
 * Builds a request that refers to a named document, with a content map and an optional topic id.
 * The constructor wraps the topic id and content into a TopicBody, which is exposed as the body.
 */
package app.request;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentRefRequest implements ApiRequest {

    public static final int $stable = 8;
    private final String refName;
    private final Map<String, String> content;
    private final String topicId;
    private final TopicBody body;

    // Bit 2 of mask set means topicId defaults to null.
    public DocumentRefRequest(String refName, Map map, String topicId, int mask, DefaultConstructorMarker marker) {

        // No other mask bits are read, so refName and map are always taken as passed.
        this(refName, map, (mask & 4) != 0 ? null : topicId);
    }

    public DocumentRefRequest(String refName, Map<String, String> content, String topicId) {
        // refName and content must be non-null. topicId may be null and is passed on to TopicBody
        // unchanged.
        Intrinsics.checkNotNullParameter(refName, "refName");
        Intrinsics.checkNotNullParameter(content, "content");
        this.refName = refName;
        this.content = content;
        this.topicId = topicId;
        this.body = new TopicBody(topicId, content);
    }

    public final TopicBody getBody() {
        return this.body;
    }

    public final String getRefName() {
        return this.refName;
    }
}
