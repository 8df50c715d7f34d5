package app.documents;

import el0.o_2;

import java.util.List;

import rj0.h_2;

/**
 * Takes three rights results in the order payment, withdrawal, replenishment. They reach
 * evaluateAccounts as isOnlyAllDbo, isOnlyAllDboChanged and isOnlyAllDboWithdrawal, in that order.
 */
public final class ThreeWayZipper<T1, T2, T3, R> implements h_2<T1, T2, T3, R> {
	final TransferAccessCheckUseCase useCase;
	final List accounts;

	public ThreeWayZipper(TransferAccessCheckUseCase useCase, List accounts) {
		this.useCase = useCase;
		this.accounts = accounts;
	}

	@Override
	public final R a(T1 t1, T2 t2, T3 t3) {
		o_2.g(t1, "t1");
		o_2.g(t2, "t2");
		o_2.g(t3, "t3");
		boolean okRepl = (Boolean) t3;
		boolean okWithd = (Boolean) t2;
		boolean okPayment = (Boolean) t1;
		TransferAccessCheckUseCase checker = useCase;
		o_2.c(accounts);
		return (R) Boolean.valueOf(TransferAccessCheckUseCase.checkAllAccounts(checker, accounts, okPayment, okWithd, okRepl));
	}
}
