/*
 * Carries one status string as an immutable value; equality, hash code and text form all come from
 * that single field.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmployeeLoginResponse {
    public static final int $stable = 0;
    private final String status;

    public CheckEmployeeLoginResponse(String status) {
        // Rejects null at once with the Kotlin runtime's exception naming the status parameter,
        // which is what lets hashCode call status.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckEmployeeLoginResponse)) {
            return false;
        }
        CheckEmployeeLoginResponse checkEmployeeLoginResponse = (CheckEmployeeLoginResponse) other;
        if (!Intrinsics.areEqual(this.status, checkEmployeeLoginResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "CheckEmployeeLoginResponse(status=" + this.status + ")";
    }
}
