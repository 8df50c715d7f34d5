/*
 * Wraps a required UpdateCurrencyRatesSettingsRequestBody and delegates equality, hashing and
 * string form to it, so requests with equal bodies are equal. The body's list equality depends on
 * CurrencyRateSetting, which declares no equals, so settings compare by identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequest implements ApiRequest {
    public static final int $stable = 8;
    private final UpdateCurrencyRatesSettingsRequestBody body;

    public UpdateCurrencyRatesSettingsRequest(UpdateCurrencyRatesSettingsRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public UpdateCurrencyRatesSettingsRequestBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCurrencyRatesSettingsRequest)) {
            return false;
        }
        UpdateCurrencyRatesSettingsRequest updateCurrencyRatesSettingsRequest = (UpdateCurrencyRatesSettingsRequest) other;
        return Intrinsics.areEqual(this.body, updateCurrencyRatesSettingsRequest.body);
    }

    public int hashCode() {
        // The hash equals the body's hash, which is in turn the settings list's hash, so it stays
        // consistent with equals.
        return this.body.hashCode();
    }

    public String toString() {
        return "UpdateCurrencyRatesSettingsRequest(body=" + this.body + ")";
    }
}
