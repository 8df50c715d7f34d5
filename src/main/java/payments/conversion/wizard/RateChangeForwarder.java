/*
 * Adapts the presenter's onRateItemClicked into a one-argument Kotlin function. The step fragment
 * gives it to the rate adapter as its item-changed listener.
 */
package payments.conversion.wizard;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards to onRateItemClicked. invoke casts without checking, so a non-model
 * argument throws ClassCastException and null fails the not-null check.
 */
final class RateChangeForwarder extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Returns Unit.INSTANCE because Function1 must return an Object.
        invokeOperationChanged((OnlineCurrencyConversionRateItemModel)(o));
        return Unit.INSTANCE;
    }

    RateChangeForwarder(Object o) {
        // The presenter passed as o becomes the fixed receiver. Arity 1 and the name and JVM
        // signature strings identify the referenced method.
        super(1, o, OnlineCurrencyConversionStepPresenter.class, "onRateItemClicked", "onRateItemClicked(Lcom/melrinia/mobile/presentation/feature/payments/wizard/screens/online_currency_conversion/adapter/model/OnlineCurrencyConversionRateItemModel;)V", 0);
    }

    public final void invokeOperationChanged(OnlineCurrencyConversionRateItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((OnlineCurrencyConversionStepPresenter)(this.receiver)).onRateItemClicked(p0);
    }
}
