/*
 * Immutable request holding a username, an optional password, a contact type, a grant type, a
 * challenge code and a challenge method, plus the inherited client credentials. A second
 * constructor takes a bit mask, substitutes "plain" as the challenge method when the default is
 * requested, and then delegates to the main constructor, which does all the null checks. equals,
 * hashCode and toString cover the six fields declared here and read grantType through
 * getGrantType.
 */
package auth.request;

import app.account.types.ContactType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpRequest extends BaseTokenRequest {
    public static final int $stable = 0;

    private final ContactType authType;
    private final String challengeCode;
    private final String codeChallengeMethod;
    private final String grantType;
    private final String password;
    private final String username;

    /**
     * password is the only string left out of Intrinsics.checkNotNullParameter. hashCode treats it as possibly null.
     */
    public SendOtpRequest(String username, String password, ContactType authType, String grantType, String challengeCode, String codeChallengeMethod) {
        // A null grantType is rejected inside BaseTokenRequest's own check before the checks here
        // run.
        super(grantType);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(challengeCode, "challengeCode");
        Intrinsics.checkNotNullParameter(codeChallengeMethod, "codeChallengeMethod");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.challengeCode = challengeCode;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    // Bit 0x20 of the mask selects the default code challenge method "plain"
    public SendOtpRequest(String username, String password, ContactType authType, String grantType, String challengeCode, String codeChallengeMethod, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 is tested. A mask of 32 or 33 yields "plain" whatever codeChallengeMethod
        // holds, even null. A mask of 0 or 1 passes the argument through, and a null there then
        // fails the main constructor's check.
        this(username, password, authType, grantType, challengeCode, (mask & 32) != 0 ? "plain" : codeChallengeMethod);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpRequest)) {
            return false;
        }
        // Intrinsics.areEqual matches two null passwords, consistent with hashCode mapping a null
        // password to 0.
        SendOtpRequest sendOtpRequest = (SendOtpRequest) obj;
        // authType is compared with ==, unlike the strings, which go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.username, sendOtpRequest.username) && Intrinsics.areEqual(this.password, sendOtpRequest.password) && this.authType == sendOtpRequest.authType && Intrinsics.areEqual(getGrantType(), sendOtpRequest.getGrantType()) && Intrinsics.areEqual(this.challengeCode, sendOtpRequest.challengeCode) && Intrinsics.areEqual(this.codeChallengeMethod, sendOtpRequest.codeChallengeMethod);
    }

    public final ContactType getAuthType() {
        return this.authType;
    }

    public final String getChallengeCode() {
        return this.challengeCode;
    }

    public final String getCodeChallengeMethod() {
        return this.codeChallengeMethod;
    }

    /**
     * Returns this class's copy of grantType rather than the base-class field. equals, hashCode
     * and toString all read it here.
     */
    public String getGrantType() {
        return this.grantType;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31. codeChallengeMethod is
        // added last with multiplier 1, so two requests that differ only there, "plain" versus
        // another method, hash apart by the difference of those two strings' hashes, modulo 2^32.
        int result = this.username.hashCode() * 31;
        String password = this.password;
        return ((((((((result + (password == null ? 0 : password.hashCode())) * 31) + this.authType.hashCode()) * 31) + getGrantType().hashCode()) * 31) + this.challengeCode.hashCode()) * 31) + this.codeChallengeMethod.hashCode();
    }

    @Override
    public String toString() {
        return "SendOtpRequest(username=" + this.username + ", password=" + this.password + ", authType=" + this.authType + ", grantType=" + getGrantType() + ", challengeCode=" + this.challengeCode + ", codeChallengeMethod=" + this.codeChallengeMethod + ")";
    }
}
