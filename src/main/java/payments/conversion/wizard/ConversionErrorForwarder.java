/*
 * Adapts the presenter's showConversionErrorMsg into a one-argument Kotlin function, which the
 * rate adapter holds as its unavailable-click listener.
 */
package payments.conversion.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConversionErrorForwarder extends FunctionReferenceImpl implements Function1 {

    ConversionErrorForwarder(Object p) {
        super(1, p, OnlineCurrencyConversionStepPresenter.class, "showConversionErrorMsg", "showConversionErrorMsg(Ljava/lang/String;)V", 0);
    }

    public final void invokeShowConversionErrorMsg(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((OnlineCurrencyConversionStepPresenter)(this.receiver)).showConversionErrorMsg(p0);
    }

    @Override
    public Object invoke(Object o) {
        invokeShowConversionErrorMsg((String)(o));
        return Unit.INSTANCE;
    }
}
