/*
 * A function object bound to one presenter instance, run by the save button on click; invoke calls
 * saveEmployee(false) on that presenter and returns Unit, while refresh requests in the fragment
 * call saveEmployee(true).
 */
package app.employee.personal;

import com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp.EmployeePersonalDataPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

final /* synthetic */ class SaveClickHandler extends AdaptedFunctionReference implements Function0 {
    SaveClickHandler(Object obj) {
        super(0, obj, EmployeePersonalDataPresenter.class, "onClickSave", "onClickSave(Z)V", 0);
    }

    public final void onSaveClicked() {
        ((EmployeePersonalDataPresenter) this.receiver).saveEmployee(false);
    }

    @Override
    public Object invoke() {
        onSaveClicked();
        return Unit.INSTANCE;
    }
}
