/*
 * Adapts the salary-edit presenter's bank-name binding into a one-argument Kotlin function, so a
 * text-observing helper can call it with an Observable of the field's text.
 */
package employee.salary;

import com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankNameHandler extends FunctionReferenceImpl implements Function1 {

    BankNameHandler(Object obj) {
        // The presenter passed in becomes the receiver that bindBankName casts back and calls.
        super(1, obj, EmployeeSalaryEditPresenter.class, "onChangeBankName", "onChangeBankName(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The argument is cast unchecked, so anything other than an Observable throws
        // ClassCastException before the presenter sees it.
        bindBankName((Observable) p0);
        return Unit.INSTANCE;
    }

    public final void bindBankName(Observable<CharSequence> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EmployeeSalaryEditPresenter) this.receiver).bindBankNameInput(p0);
    }
}
