package app.events2;

import app.core.ActionContext;
import app.core.Employee;
import dl0.a_2;
import employees.access.ui.EmployeeAccessFragment;

/**
 * Acts on an EmployeeAccessFragment; CallbackBuilder assembles one from an action and an employee.
 */
public interface Callback {
    void dispatch(EmployeeAccessFragment fragment);

    interface CallbackBuilder {
        Callback build();

        CallbackBuilder withAction(a_2<ActionContext> action);

        CallbackBuilder withConfig(Employee employee);
    }
}
