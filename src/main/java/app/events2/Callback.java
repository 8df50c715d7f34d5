/*
 * Dispatches to an EmployeeAccessFragment. Its nested builder takes an action that supplies an
 * EmployeeViewModel, plus an Employee config, and build returns the Callback.
 */
package app.events2;

import employee.EmployeeViewModel;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import kotlin.jvm.functions.Function0;
import employees.access.ui.EmployeeAccessFragment;

public interface Callback {
    void dispatch(EmployeeAccessFragment fragment);

    interface CallbackBuilder {
        Callback build();

        CallbackBuilder withAction(Function0<EmployeeViewModel> action);

        CallbackBuilder withConfig(Employee employee);
    }
}
