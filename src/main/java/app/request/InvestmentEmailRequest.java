/*
 * Wraps one required InvestmentEmailRequestBody as an ApiRequest, delegating equals, hashCode and
 * toString to it.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка запроса на отправку на email.
 */
public final class InvestmentEmailRequest implements ApiRequest {

    /** Тело запроса */
    private final InvestmentEmailRequestBody body;

    public InvestmentEmailRequest(InvestmentEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final InvestmentEmailRequestBody getBody() {
        return this.body;
    }

    /**
     * Equal only to another InvestmentEmailRequest whose body is equal by that body's equals; null
     * or another request type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvestmentEmailRequest)) {
            return false;
        }
        InvestmentEmailRequest investmentEmailRequest = (InvestmentEmailRequest) obj;
        if (!Intrinsics.areEqual(this.body, investmentEmailRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the body's hash unchanged, so a wrapper and its body hash alike, which keeps
        // hashing consistent with the body-based equals.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "InvestmentEmailRequest(body=" + this.body + ")";
    }
}
