/*
 * Adapts a HelpPresenter into a zero-argument function for ViewExtensions.setOnClick. invoke casts
 * the stored receiver to HelpPresenter, calls onEmployeeEsActivationClick and returns
 * Unit.INSTANCE. HelpFragment wires it to btnEmployeeEsActivation.
 */
package app.help;

import com.melrinia.mobile.presentation.feature.help.mvp.HelpPresenter;

import kotlin.jvm.functions.Function0;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class EmployeeEsActivationClick extends FunctionReferenceImpl implements Function0 {
    EmployeeEsActivationClick(Object receiver) {
        super(0, receiver, HelpPresenter.class, "onEmployeeEsActivationClicked", "onEmployeeEsActivationClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        ((HelpPresenter) this.receiver).onEmployeeEsActivationClick();
    }
}
