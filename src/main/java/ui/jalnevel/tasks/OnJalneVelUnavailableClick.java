package ui.jalnevel.tasks;

import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.JalneVelTasksListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference bound to the presenter, calling onJalneVelUnavailableClick with no arguments. It
 * is attached as the click action of the unavailable-message text.
 */
final class OnJalneVelUnavailableClick extends FunctionReferenceImpl implements Function0 {
    OnJalneVelUnavailableClick(Object obj) {
        super(0, obj, JalneVelTasksListPresenter.class, "onJalneVelUnavailableClick", "onJalneVelUnavailableClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        ((JalneVelTasksListPresenter) this.receiver).onJalneVelUnavailableClick();
    }
}
