/*
 * Wraps a presenter as a no-argument callback: invoke calls its onRetryRequested and returns Unit.
 * The fragment uses it as the sign dialog's click handler.
 */
package payments.conversion;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickedAction extends FunctionReferenceImpl implements Function0 {
    SignClickedAction(Object receiver) {
        super(0, receiver, OnlineCurConvertWithoutRatePresenter.class, "onRetryRequested", "onRetryRequested()V", 0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is cast on every call, so a receiver that is not the presenter fails only at
     * that point.
     */
    public final void run() {
        ((OnlineCurConvertWithoutRatePresenter) this.receiver).onRetryRequested();
    }
}
