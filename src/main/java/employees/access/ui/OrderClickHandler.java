/*
 * Wraps the presenter's onOrderClick as a one-argument Kotlin function for taps on an order item
 * in the shared list. The constructor argument becomes the receiver, and the fragment supplies its
 * presenter when it builds the adapter.
 */
package employees.access.ui;

import com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp.EmployeeAccessPresenter;

import itemmodel.EmployeeOrderItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OrderClickHandler extends FunctionReferenceImpl implements Function1 {
    OrderClickHandler(Object obj) {
        super(1, obj, EmployeeAccessPresenter.class, "onOrderClick", "onOrderClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeOrderItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry casts its argument to EmployeeOrderItemModel, so passing a key item
        // here would fail with ClassCastException. It returns Unit once the presenter has been
        // called.
        invoke((EmployeeOrderItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(EmployeeOrderItemModel employeeOrderItemModel) {
        Intrinsics.checkNotNullParameter(employeeOrderItemModel, "p0");
        ((EmployeeAccessPresenter) this.receiver).onOrderClick(employeeOrderItemModel);
    }
}
