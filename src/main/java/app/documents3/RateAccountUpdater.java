/*
 * Completes one rate of getLabelStatus. It takes the flag and message pair produced by
 * checkCurrencyAccounts and builds a RateItem from the held rate through copyWithDefaults$default,
 * passing the flag and message as the account-check values.
 */
package app.documents3;

import app.account.CurrencyConversionRatesModel;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateAccountUpdater extends Lambda implements Function1 {
    /**
     * The rate this updater was created for. Each rate in getLabelStatus gets its own updater.
     */
    final CurrencyConversionRatesModel.RateItem rateItem;

    RateAccountUpdater(CurrencyConversionRatesModel.RateItem data) {
        super(1);
        this.rateItem = data;
    }

    public final CurrencyConversionRatesModel.RateItem invoke(Pair<Boolean, String> it) {
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        boolean hasAccount = it.component1().booleanValue();
        String message = it.component2();
        return CurrencyConversionRatesModel.RateItem.copyWithDefaults$default(rateItem, null, null, null, null, null, null, null, hasAccount, message, 127, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry used by the Rx map. A non-Pair argument throws ClassCastException.
        return this.invoke((Pair) p1);
    }
}
