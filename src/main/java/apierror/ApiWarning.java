package apierror;

import app.api.ApiError;

/**
 * An answer of the bank that asks the user to confirm (its code is "warning"); details is the text that
 * the confirmed request sends back among its warnings.
 */
public final class ApiWarning extends ApiError {
    private final String details;

    public ApiWarning(String message, String code, String details, Throwable cause) {
        super(message, code, 0, cause);
        this.details = details;
    }

    public final String getDetails() {
        return details;
    }
}
