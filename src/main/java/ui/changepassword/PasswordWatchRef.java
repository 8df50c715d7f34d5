/*
 * Adapts the presenter's password-input handler to a one-argument function so it can be passed to
 * observeText. The constructor stores the presenter as the receiver. Each invoke forwards the
 * given text observable to observePasswordInput on that presenter and returns Unit.
 */
package ui.changepassword;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp.ChangeEsPasswordStepPresenter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class PasswordWatchRef extends FunctionReferenceImpl implements Function1<Observable<CharSequence>, Unit> {
    PasswordWatchRef(Object o) {
        super(1, o, ChangeEsPasswordStepPresenter.class, "watchPassword",
                "watchPassword(Lio/reactivex/Observable;)V", 0);
    }

    @Override
    public Unit invoke(Observable<CharSequence> observable) {
        watchPassword(observable);
        return Unit.INSTANCE;
    }

    public final void watchPassword(@NonNull Observable<CharSequence> observable) {
        ((ChangeEsPasswordStepPresenter) receiver).observePasswordInput(observable);
    }
}
