package payments.conversion.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards to onSwapDirectionClicked on the presenter given at construction. That receiver is fixed, so a
 * later presenter is not seen.
 */
final class SwapClickForwarder extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeOnSwapPressed();
        return Unit.INSTANCE;
    }

    SwapClickForwarder(Object o) {
        super(0, o, OnlineCurrencyConversionStepPresenter.class, "onSwapDirectionClicked", "onSwapDirectionClicked()V", 0);
    }

    public final void invokeOnSwapPressed() {
        ((OnlineCurrencyConversionStepPresenter)(this.receiver)).onSwapDirectionClicked();
    }
}
