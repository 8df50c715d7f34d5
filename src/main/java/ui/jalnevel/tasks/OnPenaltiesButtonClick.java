/*
 * Routes the adapter's penalty-button click to
 * TaxCalendarTasksListPresenter.onPenaltiesButtonClick on the presenter passed in as the bound
 * receiver.
 */
package ui.jalnevel.tasks;

import jalnevel.model.TaxCalendarItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnPenaltiesButtonClick extends FunctionReferenceImpl implements Function1 {
    OnPenaltiesButtonClick(Object obj) {
        super(1, obj, TaxCalendarTasksListPresenter.class, "onPenaltiesButtonClick", "onPenaltiesButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel;)V", 0);
    }

    /**
     * Rejects a null model before calling the presenter. The receiver cast relies on the
     * constructor argument being that presenter.
     */
    public final void invoke(TaxCalendarItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((TaxCalendarTasksListPresenter) this.receiver).onPenaltiesButtonClick(p0);
    }

    /**
     * Untyped Function1 path: casts, delegates to the typed invoke and yields Unit.
     */
    @Override
    public Object invoke(Object taxCalendarItemModel) {
        invoke((TaxCalendarItemModel) taxCalendarItemModel);
        return Unit.INSTANCE;
    }
}
