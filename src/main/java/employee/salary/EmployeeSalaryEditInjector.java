/*
 * Sets the fragment's three public dependency fields directly; injectComponent's inject call needs
 * these filled before the view is created, since the fragment's getters throw on null.
 */
package employee.salary;

import com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter;

import processors.NdflViewProcessor;
import processors.PayMethodProcessor;

public final class EmployeeSalaryEditInjector {

    /**
     * Plain field assignment with no null check; passing null leaves the getter throwing later.
     */
    public static void setPayMethodProcessor(EmployeeSalaryEditFragment fragment, PayMethodProcessor payMethodProcessor) {
        fragment.payMethodProcessor = payMethodProcessor;
    }

    public static void setNdflProcessor(EmployeeSalaryEditFragment fragment, NdflViewProcessor ndflViewProcessor) {
        fragment.ndflProcessor = ndflViewProcessor;
    }

    public static void setPresenter(EmployeeSalaryEditFragment fragment, EmployeeSalaryEditPresenter employeeSalaryEditPresenter) {
        fragment.presenter = employeeSalaryEditPresenter;
    }
}
