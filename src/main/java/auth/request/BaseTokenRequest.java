/*
 * Shared base for the token requests. It null-checks and stores the grant type, then copies the
 * client id and secret from StringConstants into each instance when it is constructed.
 */
package auth.request;

import app.request.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import app.injection2.StringConstants;

public abstract class BaseTokenRequest implements ApiRequest {

    private final String clientId;
    private final String clientSecret;
    private final String grantType;
    public static final int $stable = 0;

    public BaseTokenRequest(String grantType) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        this.grantType = grantType;
        // Intrinsics.checkNotNullExpressionValue throws if either constant is null, so a
        // constructed request always holds non-null client values.
        String clientId = StringConstants.FIRST_KEY;
        Intrinsics.checkNotNullExpressionValue(clientId, "CLIENT_ID");
        this.clientId = clientId;
        String clientSecret = StringConstants.SECOND_KEY;
        Intrinsics.checkNotNullExpressionValue(clientSecret, "CLIENT_SECRET");
        this.clientSecret = clientSecret;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }
}
