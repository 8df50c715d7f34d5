/*
 * Keeps a document type and id and turns them into a DocSession on demand.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocSessionBuilder {

    private final String docType;
    private final String docId;

    public DocSessionBuilder(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Wraps the stored docId in a one-element array under the given session id; docType is not
     * passed into the session and stays readable only through getDocType.
     */
    public final DocSession toSession(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new DocSession(sessionId, new String[]{this.docId});
    }
}
