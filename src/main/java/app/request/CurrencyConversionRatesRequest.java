/*
 * ApiRequest carrying a single boolean flag. Two instances with the same flag are equal and share
 * a hash.
 */
package app.request;

public final class CurrencyConversionRatesRequest implements ApiRequest {
    public static final int $stable = 0;
    private final boolean accountRequired;
    public CurrencyConversionRatesRequest(boolean accountRequired) {
        super();
        this.accountRequired = accountRequired;
    }

    public final boolean isAccountRequired() {
        return this.accountRequired;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrencyConversionRatesRequest)) return false;
        CurrencyConversionRatesRequest request = (CurrencyConversionRatesRequest)other;
        if (this.accountRequired != request.accountRequired) return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so this class has exactly two
        // possible hash values.
        return Boolean.hashCode(this.accountRequired);
    }

    public String toString() {
        return "CurrencyConversionRatesRequest(accountRequired=" + this.accountRequired + ")";
    }
}
