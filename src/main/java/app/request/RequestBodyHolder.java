/*
 * Wraps a required TaxDeclarationRequest for getBody; the class does not implement ApiRequest and
 * has no value equality.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyHolder {
    public static final int $stable = 8;

    private final TaxDeclarationRequest body;

    public RequestBodyHolder(TaxDeclarationRequest body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final TaxDeclarationRequest getBody() {
        return this.body;
    }
}
