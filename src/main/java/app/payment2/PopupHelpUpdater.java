/*
 * Function reference bound to an InvestmentPaymentPresenter receiver and used as the subscriber
 * for INVESTMENT_ID values. Each value is cast to String and passed through setInvestmentId to
 * updatePopupHelp.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PopupHelpUpdater extends FunctionReferenceImpl implements Function1 {
	PopupHelpUpdater(Object p1) {
		super(1, p1, InvestmentPaymentPresenter.class, "updatePopupHelp", "updatePopupHelp(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object p1) {
		invoke((String) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(String investmentId) {
		Intrinsics.checkNotNullParameter(investmentId, "p0");
		InvestmentPaymentPresenter.setInvestmentId((InvestmentPaymentPresenter) this.receiver, investmentId);
	}
}
