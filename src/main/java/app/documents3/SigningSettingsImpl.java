/*
 * Backs the employee signing-key and access screens. Boolean checks read system properties, the
 * session's logged-in employee or a given confirmation status. Integer-returning methods give
 * either a string resource id for a message or null. Single and Completable methods send requests
 * through the employee repository or delegate to injected use cases. getDevice chains two requests
 * through IssueSettingsMapper, which reaches the repository via the static getEmployeeRepository
 * accessor. All fields are final, so each call reads its collaborators afresh.
 */
package app.documents3;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import app.data.api.DeviceController;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.io.File;
import java.util.List;

import com.melrinia.mobile.R;
import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.EmployeeCertModel;

import app.base.BaseRepository;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;


import app.account.types.ConfirmationStatus;
import app.account.types.EmployeeRole;
import app.account.types.SignMode;

import app.config.DocumentFlags;
import app.config.SystemProperties;

import app.model.CacheSource;

import app.request.BlockedAccessEmployeeRequest;
import app.request.ContactRequest;
import app.request.IdRequest;
import app.request.IdEmailRequest;
import app.request.EmptyRequest32;

import app.session.SessionManager;

import app.documents.EmployeeDocumentSigning;
import app.documents.GetClientInfoUseCase;
import app.documents.PdfFileLoader;
import app.scenario.usecase.ObservableUseCase;

import validation.PasswordValidator;

import mapper2.SummaryMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArraysKt;

public final class SigningSettingsImpl extends BaseRepository implements DeviceController {
    public static final SigningSettingsImpl.Companion Companion = new SigningSettingsImpl.Companion(null);
    public static final int FIXED_LENGTH = 8;
    /**
     * Inclusive length bounds 11..16, applied in setLevel to values that do not start with "+7".
     */
    private static final kotlin.ranges.IntRange LENGTH_RANGE = new kotlin.ranges.IntRange(11, 16);
    private final FingerprintSignKeyHandler setFingerprintInteractor;
    private final CacheSource employeeRepository;
    private final PdfFileLoader getFileForPrintKeyUseCase;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentFlags systemPermissions;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final EmployeeDocumentSigning saveEmployeeAuthUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public SigningSettingsImpl(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, CacheSource employeeRepository, PdfFileLoader getFileForPrintKeyEsUseCase, SystemProperties systemProperties, SessionManager sessionManager, DocumentFlags systemPermissions, DocumentAccessUseCase checkDocumentRightUseCase, EmployeeDocumentSigning saveEmployeeAuthUseCase, GetClientInfoUseCase getClientInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getFileForPrintKeyEsUseCase, "getFileForPrintKeyEsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveEmployeeAuthUseCase, "saveEmployeeAuthUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.employeeRepository = employeeRepository;
        this.getFileForPrintKeyUseCase = getFileForPrintKeyEsUseCase;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.systemPermissions = systemPermissions;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveEmployeeAuthUseCase = saveEmployeeAuthUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public boolean isPaused(long employeeId) {
        // The session keeps the employee id as a String, so the long is converted before
        // comparing. True only for the logged-in employee, e.g. session "105" and employeeId 105
        // give true.
        return Intrinsics.areEqual(this.sessionManager.getClient().getEmployee().getId(), String.valueOf(employeeId));
    }

    @Override
    public boolean isAttached() {
        String value = this.systemProperties.getProperty("SECURITY.LOGIN_AUTH.ENABLE");
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
        // including null, gives false.
        return Boolean.parseBoolean(value);
    }

    @Override
    public Single<EmployeeCertIssueSettingsModel> getDevice(long employeeId) {
        // The first request fetches ID-card info, and flatMap then starts the settings request
        // built by IssueSettingsMapper. If the first request fails, the second is never sent and
        // the error is passed on.
        Single idCardSource = (Single) this.employeeRepository.idCardInfo().request(new IdRequest(employeeId));
        Function1 mapper = new IssueSettingsMapper(employeeId, this);
        Single result = idCardSource.flatMap(value -> mapToResult(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Completable registerDevice(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, long employeeId, String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String oldEmail, String newEmail, String oldPhoneNumber, String newPhoneNumber) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
        Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
        Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
        Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
        Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
        Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
        EmployeeDocumentSigning useCase = this.saveEmployeeAuthUseCase;
        // signKeyType is converted to a SignMode and employeeId to a string. signKeyExternalId is
        // the only input not null-checked and is passed through as given.
        EmployeeDocumentSigning.EmployeeSignParams params = new EmployeeDocumentSigning.EmployeeSignParams(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromType(signKeyType), String.valueOf(employeeId), employeeFirstName, employeeLastName, employeePatronymic, employeeOccupation, oldEmail, newEmail, oldPhoneNumber, newPhoneNumber);
        return useCase.execute(params);
    }

    @Override
    public Integer setMode(boolean mode) {
        Integer messageId;
        // Chosen from the ACCOUNT_MANAGERS property. A value containing "admin" but not "employee"
        // picks the admin texts. A value containing neither word picks the employee texts. Any
        // value containing "employee" fails both checks and gives null. The mode flag picks the
        // biometric-permission text when true and the other text when false.
        if (this.isRegularEmployee()) {
            messageId = mode ? R.string.fingerprint_biometric_auth_permission_for_employee : R.string.fingerprint_service_correctibility_for_employee;
        } else if (this.isAdminOnly()) {
            messageId = mode ? R.string.fingerprint_biometric_auth_permission_for_admin : R.string.fingerprint_service_correctibility_for_admin;
        } else {
            messageId = null;
        }

        return messageId;
    }

    @Override
    public boolean isCharging() {
        String value = this.systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS");
        // Case-insensitive substring test, so "EMPLOYEE,ADMIN" makes both this and isReset true.
        return StringsKt.contains(value, "employee", true);
    }

    @Override
    public boolean isConnected() {
        // True only when the logged-in employee's role is BOSS or ADMINISTRATOR.
        return ArraysKt.contains(new EmployeeRole[]{EmployeeRole.BOSS, EmployeeRole.ADMINISTRATOR}, this.sessionManager.getClient().getEmployee().getRole());
    }

    @Override
    public Single<String> getDeviceName(long id, String email, String phone) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Single loginSource = (Single) this.employeeRepository.checkEmployeeLogin().request(new ContactRequest(id, email, phone));
        Function1 mapper = IdExtractor.INSTANCE;
        // Emits the status field of the login-check response.
        Single result = loginSource.map(value -> mapToString(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public boolean isSleeping() {
        // Asks the document permissions whether signing is allowed for the cloud certificate order
        // document type.
        return this.systemPermissions.canSign("doc/certificate_cloud_es_order");
    }

    @Override
    public boolean isAllowed(ConfirmationStatus status) {
        // True for any of the three blocked statuses; isEnabledFor, by contrast, accepts only
        // BLOCKED_BY_BANK.
        return ArraysKt.contains(new ConfirmationStatus[]{ConfirmationStatus.BLOCKED, ConfirmationStatus.BLOCKED_BY_BANK, ConfirmationStatus.TEMPORARILY_BLOCKED}, status);
    }

    @Override
    public Integer setLevel(String batteryLevel) {
        Integer messageId;
        // Null and empty input both give the not-provided message. "+71234567890" (12 chars) gives
        // null, while "+7123" gives the widget_legal message. For other values, 11 to 16
        // characters give null, and 10 or 17 give the input_tax_code message.
        if (batteryLevel != null && batteryLevel.length() != 0) {
            // A "+7" number must have exactly 12 characters; any other number must fit LENGTH_RANGE
            if (StringsKt.startsWith(batteryLevel, "+7", false) && batteryLevel.length() != 12) {
                messageId = R.string.integration_sbp_widget_legal;
            } else if (StringsKt.startsWith(batteryLevel, "+7", false)) {
                messageId = null;
            } else {
                kotlin.ranges.IntProgression range = LENGTH_RANGE;
                int first = range.getFirst();
                int last = range.getLast();
                int length = batteryLevel.length();
                messageId = first <= length && length <= last ? null : R.string.input_tax_code;
            }
        } else {
            messageId = R.string.integration_sbp_widget_not_provided;
        }

        return messageId;
    }

    @Override
    public Completable setEnabled(long id, boolean isBlocked) {
        CacheSource repository = this.employeeRepository;
        // isBlocked is passed as given, so the same request serves both blocking and unblocking.
        return repository.blockAccess().request(new BlockedAccessEmployeeRequest(id, isBlocked));
    }

    @Override
    public boolean isLocked() {
        String value = this.systemProperties.getProperty("SECURITY.ONE_ACTIVE_KEY.ENABLE");
        // Parsed the same way as isAttached, but from the one-active-key flag.
        return Boolean.parseBoolean(value);
    }

    public boolean isRegularEmployee() {
        // True only when ACCOUNT_MANAGERS contains neither "employee" nor "admin".
        return !this.isCharging() && !this.isReset();
    }

    public boolean isAdminOnly() {
        // True only when ACCOUNT_MANAGERS contains "admin" but not "employee".
        return this.isReset() && !this.isCharging();
    }

    @Override
    public int getBatteryLevel() {
        String value = this.systemProperties.getProperty("CERTIFICATE.WARNING_TIME");
        Integer days = StringsKt.toIntOrNull(value);
        // Falls back to 30 when the property is not an integer, e.g. "14" gives 14 and "two" gives
        // 30.
        return days != null ? days : 30;
    }

    @Override
    public String getStatus() {
        // Returns the raw property value, with no default applied.
        return this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE");
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        DocumentAccessUseCase useCase = this.checkDocumentRightUseCase;
        // Checks the given document type and action; the third parameter is left null.
        DocumentAccessUseCase.Param param = new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null);
        return useCase.execute(param);
    }

    @Override
    public boolean isEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True only when the fingerprint handler reports a stored entry for this key id.
        return this.setFingerprintInteractor.exists(keyId);
    }

    @Override
    public Single<ClientInfo> getSettings() {
        // Runs the client-info use case with its default parameter.
        return ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
    }

    @Override
    public boolean isReady() {
        return this.sessionManager.isDeviceRegistrationNeeded();
    }

    @Override
    public boolean isReset() {
        String value = this.systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS");
        return StringsKt.contains(value, "admin", true);
    }

    @Override
    public boolean isSupported(EmployeeRole employeeRoleType) {
        Intrinsics.checkNotNullParameter(employeeRoleType, "employeeRoleType");
        // True only when the logged-in employee is an ADMINISTRATOR and the target role is BOSS;
        // every other pair gives false.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.ADMINISTRATOR && employeeRoleType == EmployeeRole.BOSS;
    }

    @Override
    public boolean isAvailable(ConfirmationStatus status) {
        // Only NOT_CONFIRMED gives true.
        return status == ConfirmationStatus.NOT_CONFIRMED;
    }

    @Override
    public Completable updateDevice(long id, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        CacheSource repository = this.employeeRepository;
        return repository.updateEmail().request(new IdEmailRequest(id, email));
    }

    @Override
    public Single<List<EmployeeCertModel>> listDevices() {
        // The request carries no data, and the whole response list is converted in one step by
        // EmployeeCertListMapper.
        Single employeesSource = (Single) this.employeeRepository.responsibleEmployees().request(new EmptyRequest32());
        Function1 mapper = new EmployeeCertListMapper(SummaryMapper.INSTANCE);
        Single result = employeesSource.map(value -> mapToList(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public boolean isEnabledFor(ConfirmationStatus status) {
        return status == ConfirmationStatus.BLOCKED_BY_BANK;
    }

    @Override
    public Single<File> getDeviceFile(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        PdfFileLoader useCase = this.getFileForPrintKeyUseCase;
        // The key id is wrapped in KeyIdParams for the print-file use case.
        return useCase.execute(new PdfFileLoader.KeyIdParams(keyId));
    }

    @Override
    public Integer getDeviceId(String deviceId) {
        // A valid value gives null. Null, empty, or anything PasswordValidator rejects all give
        // the same snils validation message.
        if (deviceId != null && deviceId.length() != 0 && PasswordValidator.Companion.getInstance().isValid(deviceId)) {
            return null;
        }

        return R.string.snils_validation_error;
    }

    @Override
    public Integer getDeviceLevel(ConfirmationStatus status) {
        if (status == null) {
            return null;
        } else {
            Integer messageId;
            // Switches on the WhenMappings slot, not on the ordinal itself. TEMPORARILY_BLOCKED
            // gives the temporarily-blocked message, BLOCKED and BLOCKED_BY_BANK give the blocked
            // message, and every other status gives null.
            switch (SigningSettingsImpl.WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    messageId = R.string.sms_sign_employee_status_temp_blocked;
                    break;
                case 2:
                case 3:
                    messageId = R.string.sms_sign_employee_status_blocked;
                    break;
                default:
                    messageId = null;
            }

            return messageId;
        }
    }

    /**
     * Static accessor through which IssueSettingsMapper, in the same package, reaches the private
     * repository.
     */
    public static final CacheSource getEmployeeRepository(SigningSettingsImpl imp) {
        return imp.employeeRepository;
    }

    /**
     * The mapToX helpers cast the untyped Function1 result to the type the Rx chain expects. A
     * mapper returning another type fails with ClassCastException at that step.
     */
    private static final String mapToString(Function1 mapper, Object value) {
        return (String) mapper.invoke(value);
    }

    private static final SingleSource mapToResult(Function1 mapper, Object value) {
        return (SingleSource) mapper.invoke(value);
    }

    private static final List mapToList(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }

    /**
     * Has no members; it exists only as the value of the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Maps each ConfirmationStatus ordinal to a case label of getDeviceLevel's switch. Slots never
     * set stay 0 and reach the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ConfirmationStatus.values().length];
            // If a constant is absent at run time, NoSuchFieldError is ignored and that status
            // maps to no message.
            try {
                mapping[ConfirmationStatus.TEMPORARILY_BLOCKED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ConfirmationStatus.BLOCKED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[ConfirmationStatus.BLOCKED_BY_BANK.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
