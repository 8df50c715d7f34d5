/*
 * Handles authentication and session setup for the account API. Password login and one-time-code
 * requests go to the start and end sources of the injected RangeSource, and logout resets the
 * session. getInfoById loads the client and, only when its id matches, installs it in the session
 * together with its properties and permissions. getInfoText builds a random alphanumeric string
 * without touching any dependency.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.account.ClientInfo;
import app.account.types.ContactType;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.data.api.AccountInfoApi;
import app.documents.GetClientInfoUseCase;
import app.model.RangeSource;
import app.session.SessionManager;
import auth.request.AccountTokenRequest;
import auth.request.SendOtpRequest;
import auth.token.model.AccountTokenResponse;
import auth.token.model.SendOtpResponse;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

import java.security.SecureRandom;

public final class SessionAuthenticator implements AccountInfoApi {

    public static final Defaults DEFAULTS = new Defaults(null);

    public static final int CODE_LENGTH = 8;

    private final GetClientInfoUseCase getClientInfoUseCase;

    private final RangeSource authRepository;

    private final SessionManager sessionManager;

    private final SystemProperties systemProperties;

    private final DocumentFlags systemPermissions;

    public SessionAuthenticator(GetClientInfoUseCase getClientInfoUseCase, RangeSource authRepository, SessionManager sessionManager, SystemProperties systemProperties, DocumentFlags systemPermissions) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");

        this.getClientInfoUseCase = getClientInfoUseCase;
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.systemPermissions = systemPermissions;
    }

    public void logout() {
        sessionManager.resetSession();
    }

    public Single<AccountTokenResponse> loginWithPassword(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");

        // Sends a password grant with the internal id and password through the start source; the
        // raw cast returns that source's Single as the token response.
        return (Single) authRepository
                .getStart()
                .execute(
                        new AccountTokenRequest("password", internalId, password)
                );
    }

    // Loads the client info and, if it belongs to the expected client, stores it in the session.
    @Override
    public Single<ClientInfo> getInfoById(long id) {
        Single infoObservable = getClientInfoUseCase.execute(Boolean.TRUE);

        // Throwing inside doOnSuccess turns the success into an error for subscribers. Because it
        // happens before setClient, a client with another id never reaches the session, properties
        // or permissions.
        Single doOnSuccess = infoObservable.doOnSuccess(value -> {
            ClientInfo clientInfo = (ClientInfo) value;
            if (clientInfo.getId() != id) {
                throw new IllegalStateException("Ошибка инициализации клиента".toString());
            }
            // The session gets the client first; the properties and permissions from the same
            // ClientInfo are loaded right after.
            SessionAuthenticator.this.sessionManager.setClient(clientInfo);
            systemProperties.load(clientInfo.getProperties());
            systemPermissions.setProperties(clientInfo.getPermissions());
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    @Override
    public boolean isReady() {
        return sessionManager.isDeviceRegistrationNeeded();
    }

    // Random alphanumeric string of 43 to 128 characters.
    @Override
    public String getInfoText() {
        // The length comes from Random.Default, while each character below comes from
        // SecureRandom.
        int length = RangesKt.random(new IntRange(43, 128), Random.Default);
        char[] chars = new char[length];
        SecureRandom random = new SecureRandom();
        for (int index = 0; index < length; index++) {
            // 62 is the alphabet's size, 10 digits plus 26 upper and 26 lower letters, so
            // nextInt(62) picks any position from 0 to 61.
            chars[index] = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(62));
        }
        // A limit of -1 means no truncation, so all characters are joined with no separator and
        // the "..." marker is never added; a length of 43 gives a 43-character string.
        return ArraysKt.joinToString(chars, "", "", "", -1, "...", null);
    }

    /**
     * infoText is the one string argument not null-checked, so it may be null and is passed on as
     * is.
     */
    @Override
    public Single<SendOtpResponse> createInfoRequest(String username, String infoText, ContactType authType, String challengeCode) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(challengeCode, "challengeCode");

        // Mask 32 sets bit 5, so the sixth parameter takes its default instead of the null given;
        // "password" is sent as a fixed value.
        return (Single) authRepository
                .getEnd()
                .execute(
                        new SendOtpRequest(username, infoText, authType, "password", challengeCode, null, 32, null)
                );
    }

    public static final class Defaults {
        private Defaults() {
        }

        /**
         * Only delegates to the private constructor, which lets DEFAULTS be created with a null
         * marker.
         */
        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
