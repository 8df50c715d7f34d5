/*
 * Wraps the presenter's save call as a no-argument Kotlin function so the save button's click
 * helper can run it.
 */
package employee.salary;

import com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class SaveAction extends AdaptedFunctionReference implements Function0 {

    SaveAction(Object obj) {
        super(0, obj, EmployeeSalaryEditPresenter.class, "onClickSave", "onClickSave(Z)V", 0);
    }

    public final void invokeSave() {
        // Calls save with the default-argument mask 1, so the presenter's own default for the flag
        // applies instead of a value from here.
        EmployeeSalaryEditPresenter.save$default((EmployeeSalaryEditPresenter) this.receiver, false, 1, null);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }
}
