/*
 * Adapts a MorePresenter to a no-argument function for click listeners: invoke casts the receiver
 * given at construction to MorePresenter, calls onCashRequestClick and returns Unit.
 */
package app.ui.more;

import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class CashRequestClickFunction extends FunctionReferenceImpl implements Function0 {
    CashRequestClickFunction(Object receiver) {
        super(0, receiver, MorePresenter.class, "onClickCashRequest", "onClickCashRequest()V", 0);
    }

    @Override
    public Object invoke() {
        invokeCashRequestClicked();
        return Unit.INSTANCE;
    }

    public final void invokeCashRequestClicked() {
        ((MorePresenter) receiver).onCashRequestClick();
   }
}
