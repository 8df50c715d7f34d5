/*
 * Wraps the presenter's onKeyClick as a one-argument Kotlin function for taps on a key item. The
 * constructor argument is the receiver for every call, and the fragment binds it to its presenter
 * when it builds the list adapter.
 */
package employees.access.ui;

import com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp.EmployeeAccessPresenter;

import itemmodel.EmployeeKeyItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class KeyClickHandler extends FunctionReferenceImpl implements Function1 {
    KeyClickHandler(Object obj) {
        super(1, obj, EmployeeAccessPresenter.class, "onKeyClick", "onKeyClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry casts its argument to EmployeeKeyItemModel, so an item of any other
        // type fails with ClassCastException. It returns Unit after the call.
        invoke((EmployeeKeyItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EmployeeKeyItemModel employeeKeyItemModel) {
        Intrinsics.checkNotNullParameter(employeeKeyItemModel, "p0");
        ((EmployeeAccessPresenter) this.receiver).onKeyClick(employeeKeyItemModel);
    }
}
