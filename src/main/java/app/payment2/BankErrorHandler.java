/*
 * Side-effect handler for a failed EKS account request, run from doOnError in
 * ThesaurusFlatMapFunction. It hides the keyboard and hands the error and the treasury accounts
 * error text to toBankResult, while the error continues to lookupBank's onErrorReturn.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.util.ActivityResultHelper;

import kotlin.Unit;

final class BankErrorHandler extends Lambda implements Function1 {

    final BankBicPresenter presenter;

    BankErrorHandler(BankBicPresenter bankBicPresenter) {
        super(1);
        this.presenter = bankBicPresenter;
    }

    public final void invoke(Throwable t) {
        String str = BankBicPresenter.contextOf(this.presenter).getString(ResourceIds2.treasuryAccountsError);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        ActivityResultHelper.hideKeyboard(this.presenter);
        BankBicPresenter.toBankResultOf(this.presenter, t, str);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
