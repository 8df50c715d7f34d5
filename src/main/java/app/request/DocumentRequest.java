/*
 * Document request that keeps its type apart and packs content, docId and ignoreWarnings into a
 * DocumentContentRequest body built once in the constructor. type and content must be non-null;
 * docId may be null. It defines no equals, so instances compare by identity.
 */
package app.request;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentRequest {
    private final DocumentContentRequest body;
    private final Map<String, Object> content;
    private final Long docId;
    private final boolean ignoreWarnings;
    private final String type;

    public DocumentRequest(String type, Map<String, ? extends Object> content, Long docId, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        this.type = type;
        this.content = (Map<String, Object>) content;
        this.docId = docId;
        this.ignoreWarnings = ignoreWarnings;
        this.body = new DocumentContentRequest(content, docId, ignoreWarnings);
    }

    public final DocumentContentRequest getBody() {
        return this.body;
    }

    public final String getType() {
        return this.type;
    }
}
