/*
 * Wraps one required RequisitesEmailRequestBody as an ApiRequest whose equality, hash and text all
 * come from that body.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка запроса на отправку реквизитов на email.
 */
public final class RequisitesEmailRequest implements ApiRequest {

    /** Тело запроса */
    private final RequisitesEmailRequestBody body;

    public RequisitesEmailRequest(RequisitesEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final RequisitesEmailRequestBody getBody() {
        return this.body;
    }

    /**
     * Requests match when their bodies match by the body's own equals; the identity check answers
     * first, and any other type, or null, yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitesEmailRequest)) {
            return false;
        }
        RequisitesEmailRequest requisitesEmailRequest = (RequisitesEmailRequest) obj;
        if (!Intrinsics.areEqual(this.body, requisitesEmailRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reuses the body's hash directly, so requests that are equal by body always share a hash
        // code, as hash-based collections require.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "RequisitesEmailRequest(body=" + this.body + ")";
    }
}
