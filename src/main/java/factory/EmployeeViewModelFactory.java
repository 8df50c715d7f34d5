package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.documents.EmployeeKeysWithDateUseCase;

import employee.EmployeeViewModel;

/**
 * Makes the employee card's shared EmployeeViewModel.
 */
public final class EmployeeViewModelFactory implements ViewModelProvider.Factory {
    private final EmployeeKeysWithDateUseCase employeeKeysUseCase;

    public EmployeeViewModelFactory(EmployeeKeysWithDateUseCase employeeKeysUseCase) {
        this.employeeKeysUseCase = employeeKeysUseCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(EmployeeViewModel.class)) {
            return (T) new EmployeeViewModel(employeeKeysUseCase);
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
