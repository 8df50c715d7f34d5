/*
 * Adapts the presenter's private currency lookup to a no-argument function, so the money formatter
 * can ask for the current symbol each time it needs one.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class CurrencyProviderReference extends FunctionReferenceImpl implements Function0<String> {
    CurrencyProviderReference(Object receiver) {
        super(0, receiver, CurrencyFieldPresenter.class, "provideActualCurrency", "provideActualCurrency()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke() {
        // The receiver must be the CurrencyFieldPresenter passed at construction, or the cast
        // fails.
        return CurrencyFieldPresenter.access$provideActualCurrency((CurrencyFieldPresenter) receiver);
    }
}
