/*
 * Adapts the adapter's payment-pair click, which carries two DocInfo values, to
 * TaxCalendarTasksListPresenter.onItemClick on the presenter bound at construction.
 */
package ui.jalnevel.tasks;

import jalnevel.model.TaxCalendarItemModel;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnItemClick extends FunctionReferenceImpl implements Function2 {
    OnItemClick(Object obj) {
        super(2, obj, TaxCalendarTasksListPresenter.class, "onItemClick", "onItemClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel$DocInfo;Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel$DocInfo;)V", 0);
    }

    /**
     * Unlike the single-argument adapters, no null check runs here, so either DocInfo reaches the
     * presenter exactly as given.
     */
    public final void invoke(TaxCalendarItemModel.DocInfo p0, TaxCalendarItemModel.DocInfo p1) {
        ((TaxCalendarTasksListPresenter) this.receiver).onItemClick(p0, p1);
    }

    /**
     * Casts both arguments, keeping their order, and returns Unit since the presenter method is
     * void.
     */
    @Override
    public Object invoke(Object docInfo, Object docInfo2) {
        invoke((TaxCalendarItemModel.DocInfo) docInfo, (TaxCalendarItemModel.DocInfo) docInfo2);
        return Unit.INSTANCE;
    }
}
