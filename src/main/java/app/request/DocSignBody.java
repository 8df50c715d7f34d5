/*
 * Payload holding a cloud key password, a document type and a numeric document id, with no
 * accessors.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocSignBody {
    private final String cloudKeyPassword;
    private final String docType;
    private final long docId;
    public DocSignBody(String cloudKeyPassword, String docType, long docId) {
        // The password and type must be non-null; docId is a primitive.
        Intrinsics.checkNotNullParameter(cloudKeyPassword, "cloudKeyPassword");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.cloudKeyPassword = cloudKeyPassword;
        this.docType = docType;
        this.docId = docId;
    }

}
