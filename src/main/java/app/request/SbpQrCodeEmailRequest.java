/*
 * Wraps a required SbpQrCodeEmailRequestBody as an ApiRequest. Equality, hash and string form all
 * go to that body, so two wrappers are equal exactly when their bodies are equal by the body's own
 * equals.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeEmailRequest implements ApiRequest {
    public static final int $stable = 8;
    private final SbpQrCodeEmailRequestBody body;

    public SbpQrCodeEmailRequest(SbpQrCodeEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final SbpQrCodeEmailRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpQrCodeEmailRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((SbpQrCodeEmailRequest) obj).body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the body's hash unchanged, so a wrapper and its body share one hash value.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "SbpQrCodeEmailRequest(body=" + this.body + ")";
    }
}
