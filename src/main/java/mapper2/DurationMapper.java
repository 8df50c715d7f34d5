/*
 * Converts an organization token response into a TokenResponse, keeping the access and refresh
 * tokens and turning the lifetime from seconds into milliseconds: expiresIn 3600 becomes 3600000,
 * and TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
 */
package mapper2;

import auth.token.model.OrganizationTokenResponse;
import app.account.TokenResponse;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DurationMapper implements Mapper<OrganizationTokenResponse, TokenResponse> {

    public static final DurationMapper INSTANCE = new DurationMapper();

    private DurationMapper() {
    }

    @Override
    public TokenResponse map(OrganizationTokenResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new TokenResponse(from.getAccessToken(), from.getRefreshToken(), TimeUnit.SECONDS.toMillis(from.getExpiresIn()));
    }
}
