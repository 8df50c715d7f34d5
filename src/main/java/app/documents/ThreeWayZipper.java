/*
 * Combines the payment, withdrawal and replenishment rights, in zip order t1, t2 and t3, with the
 * account list for the whole-list check used when no account is named. Swapping the argument order
 * would change which right gates which account type.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.functions.Function3;

public final class ThreeWayZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
	final TransferAccessCheckUseCase useCase;
	final List accounts;

	public ThreeWayZipper(TransferAccessCheckUseCase useCase, List accounts) {
		this.useCase = useCase;
		this.accounts = accounts;
	}

	@Override
	public final R apply(T1 t1, T2 t2, T3 t3) {
		Intrinsics.checkParameterIsNotNull(t1, "t1");
		Intrinsics.checkParameterIsNotNull(t2, "t2");
		Intrinsics.checkParameterIsNotNull(t3, "t3");
		boolean okRepl = (Boolean) t3;
		boolean okWithd = (Boolean) t2;
		boolean okPayment = (Boolean) t1;
		TransferAccessCheckUseCase checker = useCase;
		Intrinsics.checkNotNull(accounts);
		return (R) Boolean.valueOf(TransferAccessCheckUseCase.checkAllAccounts(checker, accounts, okPayment, okWithd, okRepl));
	}
}
