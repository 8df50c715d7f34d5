package app.salary;

/**
 * Handed out by di.AppComponent.salaryComponentBuilder(); no screen reaches it yet.
 */
public interface SalaryComponent {

    interface Builder {
    }
}
