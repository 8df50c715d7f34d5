/*
 * Combines the investment list and the statement account list into one Pair, investments first and
 * accounts second, for the zipWith call in InvestmentPaymentPresenter.updatePopupHelp. The
 * parameter checks reject null lists, and the untyped invoke casts both arguments to List.
 */
package app.payment2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;
import api.response.Investment;

import java.util.List;

final class InvestmentsAccountsZipper extends Lambda implements Function2 {
	public static final InvestmentsAccountsZipper INSTANCE = new InvestmentsAccountsZipper();

	InvestmentsAccountsZipper() {
		super(2);
	}

	public final Pair<List<Investment>, List<ClientInfo.Account.StatementAccount>> zip(List<Investment> investments, List<ClientInfo.Account.StatementAccount> accounts) {
		Intrinsics.checkNotNullParameter(investments, "investments");
		Intrinsics.checkNotNullParameter(accounts, "accounts");
		return TuplesKt.to(investments, accounts);
	}

	@Override
	public Object invoke(Object p0, Object p1) {
		return zip((List) p0, (List) p1);
	}
}
