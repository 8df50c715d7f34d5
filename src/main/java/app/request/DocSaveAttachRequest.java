/*
 * Pairs a document type and a document id with a list of OkHttp multipart parts. Value equality,
 * hashing and a text form cover all three.
 */
package app.request;

import okhttp3.MultipartBody;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocSaveAttachRequest {

    public static final int $stable = 8;
    private final String type;
    private final long docId;
    private final List<MultipartBody.Part> body;

    public DocSaveAttachRequest(String type, long docId, List<MultipartBody.Part> body) {
        Intrinsics.checkNotNullParameter(type, "type");
        // type and body must be non-null, while docId is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.docId = docId;
        // The parts list is kept by reference, not copied.
        this.body = body;
    }

    public final List<MultipartBody.Part> getBody() {
        return this.body;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocSaveAttachRequest)) {
            return false;
        }
        DocSaveAttachRequest docSaveAttachRequest = (DocSaveAttachRequest) obj;
        if (!Intrinsics.areEqual(this.type, docSaveAttachRequest.type)) {
            return false;
        }
        if (this.docId != docSaveAttachRequest.docId) {
            return false;
        }
        // Parts are compared element by element through List.equals, using each part's own equals.
        if (!Intrinsics.areEqual(this.body, docSaveAttachRequest.body)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id into 32 bits as (int)(id ^ (id >>> 32)). For example,
        // docId 5 contributes 5.
        return (((this.type.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + this.body.hashCode();
    }

    public String toString() {
        return "DocSaveAttachRequest(type=" + this.type + ", docId=" + this.docId + ", body=" + this.body + ")";
    }
}
