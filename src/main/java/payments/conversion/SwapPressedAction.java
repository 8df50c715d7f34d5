package payments.conversion;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Click handler that forwards to onSwapClicked of the receiver. A receiver that is not an
 * OnlineCurConvertWithoutRatePresenter fails with ClassCastException on invoke.
 */
final class SwapPressedAction extends FunctionReferenceImpl implements Function0 {
    SwapPressedAction(Object receiver) {
        super(0, receiver, OnlineCurConvertWithoutRatePresenter.class, "onSwapClicked", "onSwapClicked()V", 0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        ((OnlineCurConvertWithoutRatePresenter) this.receiver).onSwapClicked();
    }
}
