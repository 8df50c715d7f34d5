package employee;

import androidx.lifecycle.ViewModel;

import app.account.CertKeyRequest;
import app.documents.EmployeeKeysWithDateUseCase;

import io.reactivex.Single;
import java.util.Date;

import kotlin.Pair;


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
    public Single<Pair<CertKeyRequest, Date>> loadKeys(long employeeId, boolean force) {
        return (Single) employeeKeysUseCase.observable(new EmployeeKeysWithDateUseCase.Param(employeeId, force));
    }
}
