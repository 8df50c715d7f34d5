package employee;

import androidx.lifecycle.ViewModel;

import app.account.CertKeyRequest;
import app.documents.EmployeeKeysWithDateUseCase;

import java.util.Date;

import kotlin.Pair;

import lj0.z_2;

/**
 * Shared by the tabs of the employee card (kept in the card's ViewModelStore): the employee's signature keys and
 * key requests, with the bank's date, loaded afresh or from the cache.
 */
public final class EmployeeViewModel extends ViewModel {
    private final EmployeeKeysWithDateUseCase employeeKeysUseCase;

    public EmployeeViewModel(EmployeeKeysWithDateUseCase employeeKeysUseCase) {
        this.employeeKeysUseCase = employeeKeysUseCase;
    }

    /** The employee's keys and the server date; force loads them again. */
    @SuppressWarnings("unchecked")
    public z_2<Pair<CertKeyRequest, Date>> loadKeys(long employeeId, boolean force) {
        return (z_2) employeeKeysUseCase.observable(new EmployeeKeysWithDateUseCase.Param(employeeId, force));
    }
}
