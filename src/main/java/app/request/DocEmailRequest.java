/*
 * Wraps one required DocEmailRequestBody as an ApiRequest and delegates equality, hashing and text
 * to that body.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка запроса на отправку документов на email.
 */
public final class DocEmailRequest implements ApiRequest {

    /** Тело запроса */
    private final DocEmailRequestBody body;

    public DocEmailRequest(DocEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final DocEmailRequestBody getBody() {
        return this.body;
    }

    /**
     * Equality rests entirely on the body's equals, which compares the document list, the
     * recipients and the employee id, so two wrappers around equal bodies count as the same
     * request.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocEmailRequest)) {
            return false;
        }
        DocEmailRequest docEmailRequest = (DocEmailRequest) obj;
        if (!Intrinsics.areEqual(this.body, docEmailRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "DocEmailRequest(body=" + this.body + ")";
    }
}
