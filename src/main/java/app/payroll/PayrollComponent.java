package app.payroll;

/**
 * Handed out by di.AppComponent.payrollComponentBuilder(); no screen reaches it yet.
 */
public interface PayrollComponent {

    interface Builder {
    }
}
