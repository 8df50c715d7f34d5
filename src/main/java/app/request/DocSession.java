/*
 * Holds a session id with an array of document ids; the array is stored as the same reference
 * passed in, and no accessors are declared.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocSession {

    private final String sessionId;
    private final String[] docIds;

    public DocSession(String sessionId, String[] docIds) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.sessionId = sessionId;
        this.docIds = docIds;
    }
}
