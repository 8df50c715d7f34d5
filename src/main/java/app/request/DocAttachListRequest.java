/*
 * Holds a type string, a document id and a list of attachment ids; it does not implement
 * ApiRequest or override equals, so instances compare by identity.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocAttachListRequest {
    public static final int $stable = 8;
    private final List<Long> attachIds;
    private final long docId;
    private final String type;

    public DocAttachListRequest(String type, long docId, List<Long> attachIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachIds, "attachIds");
        this.type = type;
        this.docId = docId;
        // The caller's list is stored by reference, not copied, so later changes to it show
        // through getAttachIds.
        this.attachIds = attachIds;
    }

    public final String getType() {
        return this.type;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final List<Long> getAttachIds() {
        return this.attachIds;
    }
}
