package app.request;

import el0.o_2;

public final class RequestBodyHolder {
    public static final int $stable = 8;

    private final TaxDeclarationRequest body;

    /**
     * Wraps a single TaxDeclarationRequest. Without equals, holders compare by identity.
     */
    public RequestBodyHolder(TaxDeclarationRequest body) {
        o_2.f(body, "body");
        this.body = body;
    }

    public final TaxDeclarationRequest getBody() {
        return this.body;
    }
}
