/*
 * Wraps the presenter's onChangePasswordClick as a one-argument Kotlin function so the key list
 * can trigger it. The object given to the constructor becomes the receiver for every call, and the
 * fragment binds it to its presenter when it builds the adapter.
 */
package employees.access.ui;

import com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp.EmployeeAccessPresenter;

import itemmodel.EmployeeKeyItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChangePasswordHandler extends FunctionReferenceImpl implements Function1 {
    ChangePasswordHandler(Object obj) {
        super(1, obj, EmployeeAccessPresenter.class, "onChangePasswordClick", "onChangePasswordClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts its argument to EmployeeKeyItemModel, so an item of
        // any other type fails with ClassCastException. It returns Unit after the typed call.
        invoke((EmployeeKeyItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EmployeeKeyItemModel employeeKeyItemModel) {
        Intrinsics.checkNotNullParameter(employeeKeyItemModel, "p0");
        ((EmployeeAccessPresenter) this.receiver).onChangePasswordClick(employeeKeyItemModel);
    }
}
