package app.help;

import com.melrinia.mobile.presentation.feature.help.mvp.HelpPresenter;

import dl0.a_2;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Calls onEmployeeEsCreationClicked on the receiver; a receiver that is not a HelpPresenter fails
 * the cast.
 */
final class EmployeeEsCreationClick extends FunctionReferenceImpl implements a_2 {
    EmployeeEsCreationClick(Object receiver) {
        super(0, receiver, HelpPresenter.class, "onEmployeeEsCreationClicked", "onEmployeeEsCreationClicked()V", 0);
    }

    @Override
    public Object b() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        ((HelpPresenter) this.receiver).onEmployeeNewKeyClick();
    }
}
