package ui.jalnevel.tasks;

import jalnevel.model.JalneVelItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.JalneVelTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reference bound to the presenter given at construction, calling onPaymentButtonClick. The
 * Object overload casts its argument, so a non-JalneVelItemModel value throws
 * ClassCastException.
 */
final class OnPaymentButtonClick extends FunctionReferenceImpl implements Function1 {
    OnPaymentButtonClick(Object obj) {
        super(1, obj, JalneVelTasksListPresenter.class, "onPaymentButtonClick", "onPaymentButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/JalneVelItemModel;)V", 0);
    }

    public final void invoke(JalneVelItemModel p0) {
        // A null item fails here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((JalneVelTasksListPresenter) this.receiver).onPaymentButtonClick(p0);
    }

    @Override
    public Object invoke(Object jalneVelItemModel) {
        invoke((JalneVelItemModel) jalneVelItemModel);
        return Unit.INSTANCE;
    }
}
