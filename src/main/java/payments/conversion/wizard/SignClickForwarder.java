/*
 * Adapts the presenter's onCloseClicked into a no-argument Kotlin function. RatesFragment receives
 * it as its sign-click listener, so that click reaches onCloseClicked on the presenter captured
 * when the forwarder was built.
 */
package payments.conversion.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignClickForwarder extends FunctionReferenceImpl implements Function0 {

    SignClickForwarder(Object o) {
        super(0, o, OnlineCurrencyConversionStepPresenter.class, "onCloseClicked", "onCloseClicked()V", 0);
    }

    public final void invokeOnSignClicked() {
        ((OnlineCurrencyConversionStepPresenter)(this.receiver)).onCloseClicked();
    }

    @Override
    public Object invoke() {
        invokeOnSignClicked();
        return Unit.INSTANCE;
    }
}
