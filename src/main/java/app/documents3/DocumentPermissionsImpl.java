/*
 * Answers permission and role questions for document screens, and submits employee-update
 * documents. Role checks read the current employee from SessionManager on each call.
 * Document-right checks go through DocumentAccessUseCase, and the fingerprint check asks
 * FingerprintSignKeyHandler. updateEmployee packs the signing-key data and the old and new
 * employee fields into one parameter object, then returns the use case's Completable.
 */
package app.documents3;

import app.data.api.DocumentPermissions;

import app.documents.EmployeeUpdateDocumentUseCase;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.session.SessionManager;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import app.account.types.EmployeeRole;
import app.account.types.SignMode;

public final class DocumentPermissionsImpl implements DocumentPermissions {
    private final SessionManager sessionManager;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final FingerprintSignKeyHandler fingerprintPasswordInteractor;
    private final EmployeeUpdateDocumentUseCase updateEmployeeUseCase;

    public DocumentPermissionsImpl(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, DocumentAccessUseCase checkDocumentRightUseCase, EmployeeUpdateDocumentUseCase updateEmployeeUseCase, SessionManager sessionManager) {
        this.fingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.updateEmployeeUseCase = updateEmployeeUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        // Builds the same parameter as CreditTrancheRepositoryImpl.checkPermission, so the two
        // answer identically.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isCurrentUser(long userId) {
        // Compares the session employee id with userId written as decimal text. For example,
        // userId 42 matches only the string "42", so a stored "042" does not match. Because
        // areEqual is null-safe, a null employee id gives false instead of throwing.
        return Intrinsics.areEqual(this.sessionManager.getClient().getEmployee().getId(), String.valueOf(userId));
    }

    @Override
    public Completable updateEmployee(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, long employeeId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean hasDocPermission, boolean hasFingerprintPermission, boolean hasRegisteredDevice) {
        EmployeeUpdateDocumentUseCase employeeUpdateDocumentUseCase = this.updateEmployeeUseCase;
        // employeeId is converted to a String and signKeyType to a SignMode. Every other argument
        // is passed through in the order received.
        EmployeeUpdateDocumentUseCase.EmployeeUpdateParam employeeUpdateParam = new EmployeeUpdateDocumentUseCase.EmployeeUpdateParam(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromType(signKeyType), String.valueOf(employeeId), oldEmployeeFirstName, newEmployeeFirstName, oldEmployeeLastName, newEmployeeLastName, oldEmployeePatronymic, newEmployeePatronymic, oldEmployeeOccupation, newEmployeeOccupation, oldEmployeeSnils, newEmployeeSnils, hasDocPermission, hasFingerprintPermission, hasRegisteredDevice);
        return employeeUpdateDocumentUseCase.execute(employeeUpdateParam);
    }

    @Override
    public boolean isAdministrator() {
        // Exact role match, so a BOSS is not counted as an administrator here.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.ADMINISTRATOR;
    }

    @Override
    public boolean isBoss() {
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.BOSS;
    }

    @Override
    public boolean hasFingerprintPassword(String keyId) {
        return this.fingerprintPasswordInteractor.exists(keyId);
    }

    @Override
    public boolean isSessionActive() {
        return this.sessionManager.isSessionActive();
    }

    @Override
    public boolean isAdministratorEditingBoss(EmployeeRole employeeRoleType) {
        // True only when the session user is an ADMINISTRATOR and the role being edited is BOSS. A
        // null employeeRoleType gives false.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.ADMINISTRATOR && employeeRoleType == EmployeeRole.BOSS;
    }
}
