/*
 * Manages sign keys for document signing: it stores and looks up key passwords, lists usable keys,
 * checks certificate expiry and forwards token steps to their use cases. The confirmation policy
 * read from the password requirement storage decides where a password lives. ONCE uses the
 * long-term storage, ONCE_PER_SESSION the short-term one, and FINGERPRINT the
 * fingerprint-encrypted storage. So savePassword, isPasswordMissing, hasContactPermission and
 * normalizeContact must run under the same policy to see the same password. Key lists come from
 * the keys data source, filtered by status and by the sign modes the caller has.
 */
package app.documents3;

import android.content.Context;

import app.account.KeyInfoModel;
import app.account.TokenBravizoModel;
import app.account.types.ClientStatus;
import app.account.types.ConfirmationPolicy;
import app.account.types.SignMode;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.ContactsSyncApi;
import app.datasource.CardKeysDataSources;
import app.util.DateUtils;
import app.docs.usecase.DocumentSignModesUseCase;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintProcessor;
import app.fingerprint.key.FingerprintKey;
import app.util.DateFormatter;
import app.model.GraphSource;
import app.request.CurrentEmployeeRequest;
import app.request.EmptyRequest;
import app.result.ResultWrapper;
import app.scenario.usecase.ObservableUseCase;
import app.secrets.EncryptedByFingerSignKeyStorage;
import app.secrets.LongTermPasswordSignKeyStorage;
import app.secrets.PasswordStore;
import app.storage.PasswordRequirementStorage;
import app.bravizo.usecases.BravizoKeysLoader;
import app.bravizo.usecases.BravizoPasswordCheck;
import app.bravizo.usecases.BravizoPasswordSetter;
import app.bravizo.usecases.UsbPermissionUseCase;
import api.response.DateTimeResponse;
import api.response.KeyInfoResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.PersonMapper;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.security.GeneralSecurityException;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

public final class SignKeyInteractor extends BaseRepository implements ContactsSyncApi {
    public static final Companion companion = new Companion(null);
    private final CardKeysDataSources signKeysRepository;
    private final DocumentSignModesUseCase availableSignModesUseCase;
    private final UsbPermissionUseCase requestUsbPermissionUseCase;
    private final BravizoPasswordCheck tryInitTokenDefaultUseCase;
    private final BravizoPasswordSetter tryInitTokenPasswordUseCase;
    private final BravizoKeysLoader loadTokenKeysUseCase;
    private final EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage;
    private final PasswordStore shortTermPasswordSignKeyStorage;
    private final LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage;
    /**
     * Holds the confirmation policy. Every password method reads it again on each call, so a
     * policy change takes effect at once.
     */
    private final PasswordRequirementStorage requestSignKeyPasswordStorage;
    private final FingerprintProcessor fingerprintProcessor;
    private final GraphSource dateTimeRepository;
    private final SystemProperties systemProperties;
    public static final int LIMIT = 8;

    public SignKeyInteractor(CardKeysDataSources signKeysRepository, DocumentSignModesUseCase getAvailableSignModesUseCase, UsbPermissionUseCase requestUsbPermissionUseCase, BravizoPasswordCheck tryInitTokenDefaultUseCase, BravizoPasswordSetter tryInitTokenPasswordUseCase, BravizoKeysLoader loadTokenKeysUseCase, EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage, PasswordStore shortTermPasswordSignKeyStorage, LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage, PasswordRequirementStorage requestSignKeyPasswordStorage, FingerprintProcessor fingerprintProcessor, GraphSource dateTimeRepository, SystemProperties systemProperties) {
        this.signKeysRepository = signKeysRepository;
        this.availableSignModesUseCase = getAvailableSignModesUseCase;
        this.requestUsbPermissionUseCase = requestUsbPermissionUseCase;
        this.tryInitTokenDefaultUseCase = tryInitTokenDefaultUseCase;
        this.tryInitTokenPasswordUseCase = tryInitTokenPasswordUseCase;
        this.loadTokenKeysUseCase = loadTokenKeysUseCase;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
        this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.fingerprintProcessor = fingerprintProcessor;
        this.dateTimeRepository = dateTimeRepository;
        this.systemProperties = systemProperties;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // app.data.api.ContactsSyncApi
    public boolean hasContactPermission(String keyId) {
        boolean hasPassword;
        switch (this.requestSignKeyPasswordStorage.getRequestPassword()) {
            case ONCE:
                hasPassword = this.longTermPasswordSignKeyStorage.hasPassword(keyId);
                break;
            case ONCE_PER_SESSION:
                hasPassword = this.shortTermPasswordSignKeyStorage.hasPassword(keyId);
                break;
            default:
                // Any other policy, FINGERPRINT included, reports that no password is stored.
                hasPassword = false;
                break;
        }
        return hasPassword;
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<List<SignMode>> getContactsList() {
        // The use case runs with its default parameters, so the list of modes depends on the use
        // case alone.
        return ObservableUseCase.execute$default(this.availableSignModesUseCase, null, 1, null);
    }

    @Override // app.data.api.ContactsSyncApi
    public void updateContactPhoto(String keyId, FingerprintAuthCallback callback) {
        try {
            // the storage may throw GeneralSecurityException without declaring it
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // If no encrypted password is stored for the key, no authentication starts and the
            // callback is not called here.
            byte[] password = this.encryptedByFingerSignKeyStorage.getEncryptedPassword(keyId);
            if (password != null) {
                FingerprintKey param = new FingerprintKey(keyId);
                this.fingerprintProcessor.authenticate(param, password, callback);
            }
        } catch (GeneralSecurityException e) {
            // Cancels the fingerprint processor before the failure is rethrown unchecked, because
            // the interface method declares no checked exception.
            this.fingerprintProcessor.cancel();
            throw SignKeyInteractor.<RuntimeException>sneakyThrow(e);
        }
    }

    public boolean isPasswordMissing(String keyId) {
        boolean hasPassword;
        // Returns true only when the policy keeps passwords in a storage and that storage has none
        // for the key. Under any other policy no password is expected, so false is returned.
        switch (this.requestSignKeyPasswordStorage.getRequestPassword()) {
            case ONCE:
                if (!this.longTermPasswordSignKeyStorage.hasPassword(keyId)) {
                    hasPassword = true;
                    break;
                } else {
                    hasPassword = false;
                    break;
                }
            case ONCE_PER_SESSION:
                if (!this.shortTermPasswordSignKeyStorage.hasPassword(keyId)) {
                    hasPassword = true;
                    break;
                } else {
                    hasPassword = false;
                    break;
                }
            default:
                hasPassword = false;
                break;
        }
        return hasPassword;
    }

    public void savePassword(String keyId, String password) {
        // Stores the password where the current policy keeps it; under any other policy the
        // password is not stored anywhere.
        switch (this.requestSignKeyPasswordStorage.getRequestPassword()) {
            case ONCE:
                this.longTermPasswordSignKeyStorage.putPassword(keyId, password);
                return;
            case ONCE_PER_SESSION:
                this.shortTermPasswordSignKeyStorage.putPassword(keyId, password);
                return;
            default:
                return;
        }
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<Boolean> readContact(Context context, String tokenPassword) {
        // Passes the context and the token password to the setter use case and returns its boolean
        // result.
        return this.tryInitTokenPasswordUseCase.observable(new BravizoPasswordSetter.Params(context, tokenPassword));
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<List<KeyInfoModel>> getContactsByIds(final List<? extends SignMode> availableTypes) {
        // Only the CLOUD and TOKEN modes can match a key; other modes are ignored.
        boolean hasCloud = availableTypes.contains(SignMode.CLOUD);
        boolean hasToken = availableTypes.contains(SignMode.TOKEN);
        Single<List<KeyInfoModel>> keys;
        // With neither mode available the keys are not requested at all, and an empty list is
        // emitted.
        if (!hasCloud && !hasToken) {
            keys = Single.just(CollectionsKt.emptyList());
        } else {
            Single<List<KeyInfoResponse>> response = (Single<List<KeyInfoResponse>>) this.signKeysRepository.getKeys().execute(new CurrentEmployeeRequest(false, 1, null));
            Single<List<KeyInfoModel>> mapped = response.map(list -> PersonMapper.INSTANCE.mapList(list));
            // keeps active keys whose storage matches one of the available sign modes
            keys = mapped.map(list -> SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(list),
                    key -> key.getStatus() == ClientStatus.ACTIVE),
                    key -> {
                        // Example: with only TOKEN available, an active HARDWARE_DEVICE key is
                        // kept and an active CLOUD_ES key is dropped. Keys of any other storage
                        // type are always dropped.
                        switch (key.getStorageType()) {
                            case CLOUD_ES:
                                return hasCloud;
                            case HARDWARE_DEVICE:
                                return hasToken;
                            default:
                                return false;
                        }
                    })));
        }
        return keys;
    }

    private final int certificateWarningDays() {
        // Reads the warning window in days; a missing or non-numeric property falls back to 30.
        Integer warningDays = StringsKt.toIntOrNull(this.systemProperties.getProperty("CERTIFICATE.WARNING_TIME"));
        return warningDays != null ? warningDays.intValue() : 30;
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<ResultWrapper<Boolean>> observeContact(final String keyEndDate) {
        Single<DateTimeResponse> dateTime = (Single) this.dateTimeRepository.getGraph().execute(new EmptyRequest());
        Single result = dateTime.map(it -> {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // An end date that cannot be parsed is replaced by the current device date.
            Date keyEnd = DateFormatter.parse$default(dateFormatter, keyEndDate, null, 2, null);
            // One day is added to the end date before both the comparison and the day count below.
            Date keyEnd2 = DateUtils.addDays(keyEnd == null ? new Date() : keyEnd, 1);
            Date now = it.getDateTime();
            ResultWrapper wrapper;
            // Success means the shifted end date lies beyond the warning window. Example with a
            // 30-day window: now is the 1st and the key ends on the 10th, so the shifted end is
            // the 11th. That is before the 31st, so the warning branch runs and reports the days
            // left.
            if (keyEnd2.compareTo(DateUtils.addDays(now, certificateWarningDays())) > 0) {
                wrapper = ResultWrapper.Companion.success(Boolean.TRUE);
            } else {
                // Counts whole calendar days between the two dates in the device time zone; for
                // the example above this is 10, passed on as text.
                String daysToExpire = String.valueOf(ChronoUnit.DAYS.between(now.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), keyEnd2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
                wrapper = ResultWrapper.UiResultFactory.create$default(ResultWrapper.Companion, daysToExpire, null, 2, null);
            }
            return wrapper;
        });
        return result;
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<Pair<Boolean, Boolean>> checkContactsPermission(Context context) {
        BravizoPasswordCheck.Params param = new BravizoPasswordCheck.Params(context);
        // The raw cast passes on the pair from the default token check unchanged; its element
        // types are not checked.
        return (Single<Pair<Boolean, Boolean>>) (Single) this.tryInitTokenDefaultUseCase.observable(param);
    }

    @Override // app.data.api.ContactsSyncApi
    public Completable requestContactsAccess(Context context) {
        UsbPermissionUseCase.Params params = new UsbPermissionUseCase.Params(context);
        // Hands the context to the USB permission use case and completes when that use case
        // completes.
        return this.requestUsbPermissionUseCase.observable(params);
    }

    @Override // app.data.api.ContactsSyncApi
    public String normalizeContact(String keyId) {
        String password;
        // Returns the stored password under the current policy, or null when the policy keeps no
        // password.
        switch (this.requestSignKeyPasswordStorage.getRequestPassword()) {
            case ONCE:
                password = this.longTermPasswordSignKeyStorage.getPassword(keyId);
                break;
            case ONCE_PER_SESSION:
                password = this.shortTermPasswordSignKeyStorage.getPassword(keyId);
                break;
            default:
                password = null;
                break;
        }
        return password;
    }

    @Override // app.data.api.ContactsSyncApi
    public boolean isContactSynced(String keyId) {
        // Only the FINGERPRINT policy consults the fingerprint-encrypted storage; every other
        // policy reports false.
        return this.requestSignKeyPasswordStorage.getRequestPassword() == ConfirmationPolicy.FINGERPRINT ? this.encryptedByFingerSignKeyStorage.hasEncryptedPassword(keyId) : false;
    }

    @Override // app.data.api.ContactsSyncApi
    public Single<List<TokenBravizoModel>> getSyncedContacts() {
        // Loads the token keys through the loader use case with its default parameters.
        return ObservableUseCase.execute$default(this.loadTokenKeysUseCase, null, 1, null);
    }

    // rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception leaves the method unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
