/*
 * Binds a MorePresenter as a zero-argument function for the exit item: invoke calls
 * loadEnvironmentForSession on the receiver fixed at construction and returns Unit.
 */
package app.ui.more;

import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ExitClickFunction extends FunctionReferenceImpl implements Function0 {
   ExitClickFunction(Object receiver) {
       super(0, receiver, MorePresenter.class, "onExitClick", "onExitClick()V", 0);
   }

    @Override
    public Object invoke() {
        invokeExitClicked();
        return Unit.INSTANCE;
    }

    public final void invokeExitClicked() {
        ((MorePresenter) receiver).loadEnvironmentForSession();
   }
}
