/*
 * Handles the loaded pair of investments and statement accounts for one investment id and writes
 * the match back into InvestmentPaymentPresenter. It takes the first investment whose id equals
 * that id, then the first statement account whose number equals that investment's account number.
 * Only when both exist does it store the investment and account balance, show the replenishment
 * help for the replenishment type or the withdrawal help for any other type, and rerun
 * updateButtons with the flag true. Otherwise the presenter is left unchanged.
 */
package app.payment2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;
import api.response.Investment;

import java.util.List;

final class InvestmentSelector extends Lambda implements Function1 {
	final String investmentId;
	final InvestmentPaymentPresenter presenter;

	InvestmentSelector(String investmentId, InvestmentPaymentPresenter presenter) {
		super(1);
		this.investmentId = investmentId;
		this.presenter = presenter;
	}

	public final void accept(Pair<? extends List<? extends Investment>, ? extends List<? extends ClientInfo.Account.StatementAccount>> investmentAccountPair) {
		List<? extends Investment> investments = investmentAccountPair.getFirst();
		List<? extends ClientInfo.Account.StatementAccount> accounts = investmentAccountPair.getSecond();
		Intrinsics.checkNotNull(investments);
		Investment investment = null;
		for (Investment item : investments) {
			if (Intrinsics.areEqual(item.getId(), investmentId)) {
				investment = item;
				break;
			}
		}
		if (investment != null) {
			InvestmentPaymentPresenter target = presenter;
			Intrinsics.checkNotNull(accounts);
			ClientInfo.Account.StatementAccount statementAccount = null;
			for (ClientInfo.Account.StatementAccount item : accounts) {
				if (Intrinsics.areEqual(item.getAccountNumber(), investment.getAccountNumber())) {
					statementAccount = item;
					break;
				}
			}
			if (statementAccount != null) {
				InvestmentPaymentPresenter.setSelectedInvestment(target, investment);
				InvestmentPaymentPresenter.setAmount(target, statementAccount.getBalance());
				if (Intrinsics.areEqual(target.getModel().getDocumentType(), "investment_replenishment"))
					InvestmentPaymentPresenter.showReplenishmentMessageFromStatic(target, investment);
				else
					InvestmentPaymentPresenter.showWithdrawalMessageFromStatic(target, investment);
				// Runs after the state is set, so the checks use the new investment and balance.
				InvestmentPaymentPresenter.updateButtonsFromStatic(target, true);
			}
		}
	}

	@Override
	public Object invoke(Object p1) {
		accept((Pair) p1);
		return Unit.INSTANCE;
	}
}
