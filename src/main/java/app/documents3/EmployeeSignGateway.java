/*
 * Implements TransferService for employee and signing-key tasks by routing each call to a
 * collaborator. startTransfer builds save parameters for SaveEmployeeUseCase, checkPermission asks
 * DocumentAccessUseCase, isEnabled asks FingerprintSignKeyHandler, and isPending reads the
 * session's current employee role. mapTransfer is the only method with logic of its own: it checks
 * that an EmployeeData has its required text fields filled. The four collaborators are fixed at
 * construction, and no mutable state is shared between calls.
 */
package app.documents3;

import app.account.types.EmployeeRole;
import app.account.types.SignMode;
import app.data.api.TransferService;
import app.documents.SaveEmployeeUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.resources.ResourceIds2;
import app.session.SessionManager;
import app.employees.model.EmployeeData;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class EmployeeSignGateway implements TransferService {

    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    private final SaveEmployeeUseCase createEmployeeUseCase;
    private final SessionManager sessionManager;
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public EmployeeSignGateway(final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, final SaveEmployeeUseCase createEmployeeUseCase, final SessionManager sessionManager, final DocumentAccessUseCase checkDocumentRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(createEmployeeUseCase, "createEmployeeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.createEmployeeUseCase = createEmployeeUseCase;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Completable startTransfer(final String employeeFirstName, final String employeeLastName, final String employeePatronymic, final String employeeOccupation, final String employeeSnils, final boolean keepPassword, final String signKeyId, final Long signKeyExternalId, final String signKeyPassword, final String signKeyStorageType, final String signKeyType) {
        Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
        Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
        Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
        Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
        Intrinsics.checkNotNullParameter(employeeSnils, "employeeSnils");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Arguments are reordered so the sign key details come first, followed by the employee
        // names, occupation, SNILS value and keepPassword. The key type string becomes a SignMode
        // through SignMode.Companion.fromValue before the use case sees it, and signKeyExternalId
        // is the only value that may be null.
        final SaveEmployeeUseCase.SaveEmployeeParams params = new SaveEmployeeUseCase.SaveEmployeeParams(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), employeeFirstName, employeeLastName, employeePatronymic, employeeOccupation, employeeSnils, keepPassword);
        // The save happens only when the returned Completable is subscribed to.
        final Completable e = this.createEmployeeUseCase.execute(params);
        return e;
    }

    @Override
    public Integer mapTransfer(final EmployeeData abstractRequest) {
        // Missing data counts as incomplete and yields the same error as an empty field.
        if (abstractRequest == null) {
            return ResourceIds2.error_required_fields;
        } else {
            boolean returnValue;
            boolean z2;
            if (abstractRequest.getSurname().length() == 0) {
                returnValue = true;
            } else {
                returnValue = false;
            }
            boolean z3;
            if (abstractRequest.getName().length() == 0) {
                z3 = true;
            } else {
                z3 = false;
            }
            final boolean z4 = true;
            // z2 becomes true when surname or name is empty; the non-short-circuit OR evaluates
            // both checks.
            z2 = returnValue | z3;
            if (abstractRequest.getPosition().length() == 0) {
                returnValue = z4;
            } else {
                returnValue = false;
            }
            // Adds the position check, so z2 is true if any of surname, name or position is empty.
            // Example: surname "A", name "" and position "B" give z2 true, and the method returns
            // the error id.
            if (z2 | returnValue) {
                z2 = true;
            } else {
                z2 = false;
            }
            // Incomplete when a required field is empty, or the patronymic is empty without being marked absent
            if (z2 || (!abstractRequest.isNoPatronymic() && abstractRequest.getPatronymic().length() == 0)) {
                return ResourceIds2.error_required_fields;
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean isPending() {
        // Reads the session's client, then its employee, then that employee's role. Only the BOSS
        // role gives true.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.BOSS;
    }

    @Override
    public Single<Boolean> checkPermission(final String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Builds the access check from the document type and the action; the remaining Param
        // arguments are fixed values.
        final Single observable = this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
        return observable;
    }

    @Override
    public boolean isEnabled(final String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns whether the handler reports an entry for this key id.
        return this.setFingerprintEsPasswordInteractor.exists(keyId);
    }

}
