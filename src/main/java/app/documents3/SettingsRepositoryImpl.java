/*
 * Implements ShareRepository by handing each call to an injected collaborator: password
 * requirements and validation to the validator, the account list to the client info use case, a
 * value to system properties, and a timestamp to the date-time source. No state is kept beyond
 * these fields.
 */
package app.documents3;

import api.response.DateTimeResponse;

import app.account.ClientInfo;
import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import app.auth.password.PasswordValidator;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.ShareRepository;
import app.datasource.DateTimeDataSources;
import app.documents.GetClientInfoUseCase;
import app.request.EmptyRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.Date;
import java.util.List;


public final class SettingsRepositoryImpl extends BaseRepository implements ShareRepository {
    private final SystemProperties systemProperties;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PasswordValidator passwordValidator;
    private final DateTimeDataSources dateTimeRepository;

    public SettingsRepositoryImpl(SystemProperties systemProperties, GetClientInfoUseCase getClientInfoUseCase, PasswordValidator passwordValidator, DateTimeDataSources dateTimeRepository) {
        this.systemProperties = systemProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.passwordValidator = passwordValidator;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    public PasswordRequirements getShareInfo() {
        return this.passwordValidator.loadRequiredConfig();
    }

    @Override
    public PasswordValidateResult getShareLink(String password) {
        return this.passwordValidator.validate(password);
    }

    @Override
    public Single<List<ClientInfo.Account>> listShares() {
        // Runs the use case with its default parameter, then keeps only the accounts from the
        // ClientInfo it emits.
        Single repoResult = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        Single<List<ClientInfo.Account>> accounts = repoResult.map(it -> ((ClientInfo) it).getAccounts());
        return accounts;
    }

    @Override
    public String getOwnerName() {
        // Reads the value stored under this fixed property key.
        return this.systemProperties.getProperty("MELRINIA_DSS.KEY_STORING.AGREEMENT");
    }

    @Override
    public Single<Date> getUpdatedAt() {
        // The date-time request result is cast to a Single of DateTimeResponse and mapped to the
        // Date it carries.
        Single<DateTimeResponse> dateTime = (Single) this.dateTimeRepository.getDateTime().call(new EmptyRequest());
        Single<Date> updatedAt = dateTime.map(it -> it.getDateTime());
        return updatedAt;
    }
}
