package interactors;

import app.account.types.EmployeeRole;
import app.documents.access.DocumentAction;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;


/**
 * What the employee's personal data tab asks of the bank and the session: the signed-in user's role and rights,
 * whether an employee has signature keys, whether a key is kept for fingerprint signing, and the signed change of
 * the employee's data (old and new value of each field).
 */
public interface EmployeeInteractor extends BaseApi {
    boolean isBusy();

    Single<Boolean> checkAccess(String docType, DocumentAction action);

    Completable updateEmployeeWithSign(String keyId, Long keySerial, String keyPassword, Long keyCertificate, String keyType,
                               long employeeId, String oldFirstName, String newFirstName, String oldLastName,
                               String newLastName, String oldSnils, String newSnils, String oldMiddleName,
                               String newMiddleName, String oldPosition, String newPosition, boolean administrator,
                               boolean remote, boolean readOnly);

    boolean hasKey(String keyId);

    boolean isAdmin();

    boolean isEmployeeManager();

    boolean isStatusAllowed(EmployeeRole role);

    boolean isEditableRole(long employeeId);
}
