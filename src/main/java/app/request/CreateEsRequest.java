/*
 * Wraps a required CreateEsRequestBody and defines value equality, hashing and string form
 * entirely by that body, so two requests with equal bodies are equal and hash alike.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEsRequest {
    public static final int $stable = 8;
    private final CreateEsRequestBody body;

    public CreateEsRequest(CreateEsRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public CreateEsRequestBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateEsRequest)) {
            return false;
        }
        // Intrinsics.areEqual compares the two bodies with the body's own equals.
        return Intrinsics.areEqual(this.body, ((CreateEsRequest) other).body);
    }

    public int hashCode() {
        return this.body.hashCode();
    }

    public String toString() {
        return "CreateEsRequest(body=" + this.body + ")";
    }
}
