package interactors;

import app.account.types.EmployeeRole;
import app.account.types.SignMode;
import app.config.DocumentFlags;
import app.documents.EmployeeUpdateDocumentUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.documents3.FingerprintSignKeyHandler;
import app.session.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Objects;


/**
 * Serves the employee's personal data tab from the session (the signed-in user's role and id), the bank's
 * permissions, the fingerprint key store and the signed employee update document.
 */
public final class EmployeeInteractorImpl implements EmployeeInteractor {
    private static final String EMPLOYEE_MANAGEMENT = "employee_management";

    private final SessionManager sessionManager;
    private final DocumentFlags systemPermissions;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final FingerprintSignKeyHandler fingerprintKeys;
    private final EmployeeUpdateDocumentUseCase employeeUpdateUseCase;
    /** Set while a signed update is on its way to the bank. */
    private volatile boolean busy;

    public EmployeeInteractorImpl(SessionManager sessionManager, DocumentFlags systemPermissions,
                                  DocumentAccessUseCase checkDocumentRightUseCase, FingerprintSignKeyHandler fingerprintKeys,
                                  EmployeeUpdateDocumentUseCase employeeUpdateUseCase) {
        this.sessionManager = sessionManager;
        this.systemPermissions = systemPermissions;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.fingerprintKeys = fingerprintKeys;
        this.employeeUpdateUseCase = employeeUpdateUseCase;
    }

    private EmployeeRole sessionRole() {
        return sessionManager.getClient().getEmployee().getRole();
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocumentAction action) {
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, action, null));
    }

    @Override
    public Completable updateEmployeeWithSign(String keyId, Long keySerial, String keyPassword, Long keyCertificate, String keyType,
                                      long employeeId, String oldFirstName, String newFirstName, String oldLastName,
                                      String newLastName, String oldSnils, String newSnils, String oldMiddleName,
                                      String newMiddleName, String oldPosition, String newPosition, boolean administrator,
                                      boolean remote, boolean readOnly) {
        // The key's external id is its serial; the key type names both where it is kept and how it signs.
        EmployeeUpdateDocumentUseCase.EmployeeUpdateParam param = new EmployeeUpdateDocumentUseCase.EmployeeUpdateParam(
                keyId, keySerial != null ? keySerial : keyCertificate, keyPassword != null ? keyPassword : "", keyType,
                SignMode.Companion.fromType(keyType), String.valueOf(employeeId), orEmpty(oldFirstName),
                orEmpty(newFirstName), orEmpty(oldLastName), orEmpty(newLastName), orEmpty(oldMiddleName),
                orEmpty(newMiddleName), orEmpty(oldPosition), orEmpty(newPosition), orEmpty(oldSnils), orEmpty(newSnils),
                administrator, remote, readOnly);
        return employeeUpdateUseCase.execute(param)
                .doOnSubscribe(d -> busy = true)
                .doFinally(() -> busy = false);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    @Override
    public boolean hasKey(String keyId) {
        return fingerprintKeys.exists(keyId);
    }

    /** A boss or an administrator. */
    @Override
    public boolean isAdmin() {
        EmployeeRole role = sessionRole();
        return role == EmployeeRole.BOSS || role == EmployeeRole.ADMINISTRATOR;
    }

    /** The bank lets the user change employees. */
    @Override
    public boolean isEmployeeManager() {
        return systemPermissions.canModify(EMPLOYEE_MANAGEMENT);
    }

    /** An administrator looking at a boss, whose data only the boss's side may change. */
    @Override
    public boolean isStatusAllowed(EmployeeRole role) {
        return sessionRole() == EmployeeRole.ADMINISTRATOR && role == EmployeeRole.BOSS;
    }

    /** The employee is the signed-in user. */
    @Override
    public boolean isEditableRole(long employeeId) {
        return Objects.equals(sessionManager.getClient().getEmployee().getId(), String.valueOf(employeeId));
    }
}
