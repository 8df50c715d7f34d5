/*
 * Adapts the salary-edit presenter's BIC binding into a one-argument Kotlin function, so a
 * text-observing helper can call it with an Observable of the field's text.
 */
package employee.salary;

import com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankBicHandler extends FunctionReferenceImpl implements Function1 {

    BankBicHandler(Object obj) {
        // The presenter passed in becomes the receiver that bindBankBic casts back and calls.
        super(1, obj, EmployeeSalaryEditPresenter.class, "onChangeBankBic", "onChangeBankBic(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The raw argument is cast unchecked, so callers must pass an Observable of CharSequence
        // or a ClassCastException follows.
        bindBankBic((Observable) p0);
        return Unit.INSTANCE;
    }

    public final void bindBankBic(Observable<CharSequence> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EmployeeSalaryEditPresenter) this.receiver).bindBicInput(p0);
    }
}
