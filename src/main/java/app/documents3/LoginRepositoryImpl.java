/*
 * Binds the device to a user account. It collects device information, builds a bind request from
 * the login data and the stored previous internal id, sends the request, saves the internal id
 * from the reply, and maps the reply to BindModel. The same storage is read while the request is
 * built and written after a successful reply.
 */
package app.documents3;

import app.account.BindModel;
import app.data.api.CreditApi;
import app.model.RangeSource;
import app.secrets.PreviousInternalIdStorage;
import app.account.types.ContactType;
import app.device.DeviceInfoCollector;
import io.reactivex.Single;
import mapper2.PairMapper;

public final class LoginRepositoryImpl implements CreditApi {
    private final RangeSource authRepository;
    private final DeviceInfoCollector deviceInfoCollector;
    private final PreviousInternalIdStorage previousInternalIdStorage;

    public LoginRepositoryImpl(
            RangeSource authRepository,
            DeviceInfoCollector deviceInfoCollector,
            PreviousInternalIdStorage previousInternalIdStorage
    ) {
        this.authRepository = authRepository;
        this.deviceInfoCollector = deviceInfoCollector;
        this.previousInternalIdStorage = previousInternalIdStorage;
    }

    /**
     * A static accessor that lets LoginRequestBuilder reach the private storage field.
     */
    public static PreviousInternalIdStorage getPreviousInternalIdStorage(LoginRepositoryImpl repository) {
        return repository.previousInternalIdStorage;
    }

    // Публичная функция для создания учетности (в нашем коде - bind device)
    @Override
    public Single<BindModel> createCredit(
            String username,
            final String secondary,
            final ContactType authType,
            String otpCode,
            String otpCodeNumber,
            String codeChallenge
    ) {
        // fromCallable defers device collection until subscription, and an exception thrown there
        // becomes an error of the Single. Because of this, no request is built, sent or saved when
        // collection fails.
        return Single.fromCallable(() -> deviceInfoCollector.collect())
                // Преобразуем DeviceInfo → BindRequest
                .map(new LoginRequestBuilder(username, secondary, authType, otpCode, otpCodeNumber, codeChallenge, this)::invoke)
                // Отправляем BindRequest на сервер
                .flatMap(it -> authRepository.getStep().send(it))
                // Сохраняем полученный internalId
                .doOnSuccess(it -> previousInternalIdStorage.save(it.getInternalId()))
                // Преобразуем ответ сервера в модель BindModel
                .map(new BindResponseMapper(PairMapper.INSTANCE)::invoke);
    }
}
