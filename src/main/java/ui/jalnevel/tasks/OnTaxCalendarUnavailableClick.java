package ui.jalnevel.tasks;

import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference bound to the presenter, calling onTaxCalendarUnavailableClick with no arguments. It
 * is attached as the click action of the unavailable-message text.
 */
final class OnTaxCalendarUnavailableClick extends FunctionReferenceImpl implements Function0 {
    OnTaxCalendarUnavailableClick(Object obj) {
        super(0, obj, TaxCalendarTasksListPresenter.class, "onTaxCalendarUnavailableClick", "onTaxCalendarUnavailableClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        ((TaxCalendarTasksListPresenter) this.receiver).onTaxCalendarUnavailableClick();
    }
}
