/*
 * Routes the adapter's restore-button click to TaxCalendarTasksListPresenter.onRestoreButtonClick
 * on the presenter bound as receiver.
 */
package ui.jalnevel.tasks;

import jalnevel.model.TaxCalendarItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnRestoreButtonClick extends FunctionReferenceImpl implements Function1 {
    OnRestoreButtonClick(Object obj) {
        super(1, obj, TaxCalendarTasksListPresenter.class, "onRestoreButtonClick", "onRestoreButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel;)V", 0);
    }

    /**
     * A null item stops here with an exception, so on this path the presenter only sees a non-null
     * model.
     */
    public final void invoke(TaxCalendarItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TaxCalendarTasksListPresenter) this.receiver).onRestoreButtonClick(p0);
    }

    /**
     * Function1 entry: a wrong argument type fails in the cast, otherwise it returns Unit.
     */
    @Override
    public Object invoke(Object taxCalendarItemModel) {
        invoke((TaxCalendarItemModel) taxCalendarItemModel);
        return Unit.INSTANCE;
    }
}
