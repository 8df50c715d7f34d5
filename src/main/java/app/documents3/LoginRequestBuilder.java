/*
 * Turns collected DeviceInfo into a BindRequest by combining it with the login data captured at
 * construction and the internal id currently held in LoginRepositoryImpl's storage.
 */
package app.documents3;

import app.account.types.ContactType;
import auth.request.BindRequest;
import auth.request.DeviceInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Делегат создания запроса bind device
final class LoginRequestBuilder extends Lambda<BindRequest> implements Function1<DeviceInfo, BindRequest> {
    final String username;
    final String secondary;
    final ContactType authType;
    final String otpCode;
    final String otpCodeNumber;
    final String codeChallenge;
    /**
     * Kept so the previous internal id is read each time invoke runs, not once at construction.
     */
    final LoginRepositoryImpl repository;

    LoginRequestBuilder(
            String username,
            String secondary,
            ContactType authType,
            String otpCode,
            String otpCodeNumber,
            String codeChallenge,
            LoginRepositoryImpl repository
    ) {
        // Arity 1 matches the single DeviceInfo argument of invoke.
        super(1);
        this.username       = username;
        this.secondary      = secondary;
        this.authType       = authType;
        this.otpCode        = otpCode;
        this.otpCodeNumber  = otpCodeNumber;
        this.codeChallenge  = codeChallenge;
        this.repository     = repository;
    }

    @Override
    public final BindRequest invoke(DeviceInfo deviceInfo) {
        // The fourth argument is the fixed string "password" on every request. The storage is read
        // here, so the id is whatever was saved before this call.
        return new BindRequest(
                username,
                secondary,
                authType,
                "password",
                otpCode,
                otpCodeNumber,
                codeChallenge,
                deviceInfo,
                LoginRepositoryImpl.getPreviousInternalIdStorage(repository).get()
        );
    }
}
