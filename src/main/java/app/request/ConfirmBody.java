/*
 * Holds confirmation payload fields; only the confirm type is required to be non-null, while the
 * otp, token hash and session id may each be null.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBody {
    private final String confirmType;
    private final String otp;
    private final String tokenHash;
    private final String sessionId;

    public ConfirmBody(String confirmType, String otp, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.confirmType = confirmType;
        this.otp = otp;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }
}
