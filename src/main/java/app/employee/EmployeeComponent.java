package app.employee;

/**
 * Handed out by di.AppComponent.employeeComponentBuilder(); no screen reaches it yet.
 */
public interface EmployeeComponent {

    interface Builder {
    }
}
