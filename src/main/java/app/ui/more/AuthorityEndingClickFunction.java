/*
 * Wraps a MorePresenter as a no-argument Kotlin function: invoke casts the stored receiver, calls
 * openAuthorityScreen on it and returns Unit, while the superclass keeps the receiver and its
 * reflective name data.
 */
package app.ui.more;

import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class AuthorityEndingClickFunction extends FunctionReferenceImpl implements Function0 {
   AuthorityEndingClickFunction(Object receiver) {
       super(0, receiver, MorePresenter.class, "onClickWarningAuthorityEnding", "onClickWarningAuthorityEnding()V", 0);
   }

    @Override
    public Object invoke() {
        invokeAuthorityEndingClicked();
        return Unit.INSTANCE;
    }

    public final void invokeAuthorityEndingClicked() {
        ((MorePresenter) receiver).openAuthorityScreen();
   }
}
