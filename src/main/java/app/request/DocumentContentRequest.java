/*
 * Carries a required content map, a docId that may be null and an ignoreWarnings flag. It has no
 * getters and no equals override.
 */
package app.request;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentContentRequest {

    private final Map<String, Object> content;

    private final Long docId;

    private final boolean ignoreWarnings;

    public DocumentContentRequest(Map<String, ? extends Object> content, Long docId, boolean ignoreWarnings) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the static type changes; the caller's map itself is kept.
        this.content = (Map<String, Object>) content;
        this.docId = docId;
        this.ignoreWarnings = ignoreWarnings;
    }
}
