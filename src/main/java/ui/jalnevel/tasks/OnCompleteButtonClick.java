/*
 * Adapts the item adapter's complete-click callback to
 * TaxCalendarTasksListPresenter.onCompleteButtonClick, with the presenter passed to the
 * constructor as the bound receiver.
 */
package ui.jalnevel.tasks;

import jalnevel.model.TaxCalendarItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnCompleteButtonClick extends FunctionReferenceImpl implements Function1 {
    OnCompleteButtonClick(Object obj) {
        super(1, obj, TaxCalendarTasksListPresenter.class, "onCompleteButtonClick", "onCompleteButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel;)V", 0);
    }

    /**
     * Generic entry point used through the Function1 interface. The cast throws ClassCastException
     * for anything that is not a TaxCalendarItemModel, and Unit is returned because the target
     * method is void.
     */
    @Override
    public Object invoke(Object taxCalendarItemModel) {
        invoke((TaxCalendarItemModel) taxCalendarItemModel);
        return Unit.INSTANCE;
    }

    public final void invoke(TaxCalendarItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TaxCalendarTasksListPresenter) this.receiver).onCompleteButtonClick(p0);
    }
}
