/*
 * Implements ShareProvider as a password policy helper. getShareInfo returns the requirement
 * config loaded by PasswordValidator, and getShareLink returns that validator's verdict on a given
 * password. Four collaborators are stored at construction, and both methods work through the
 * validator alone.
 */
package app.documents3;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import app.auth.password.PasswordValidator;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.ShareProvider;
import app.datasource.DateTimeDataSources;
import app.documents.GetClientInfoUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides password validation UseCase and other password policy related functionality
 */
public final class PasswordPolicyGateway extends BaseRepository implements ShareProvider {

    private final SystemProperties systemProperties;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public PasswordPolicyGateway(final SystemProperties systemProperties,
            final GetClientInfoUseCase getClientInfoUseCase,
            final PasswordValidator passwordValidator,
            final DateTimeDataSources dateTimeRepository) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(passwordValidator, "passwordValidator");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    public PasswordRequirements getShareInfo() {
        // Returns whatever the validator loads on each call; nothing is cached in this class.
        return this.passwordValidator.loadRequiredConfig();
    }

    @Override
    public PasswordValidateResult getShareLink(final String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password must be non-null. The result comes back directly rather than through a
        // reactive type, so validation runs on the caller's thread.
        return this.passwordValidator.validate(password);
    }
}
