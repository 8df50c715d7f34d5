/*
 * Combines the payment right (first value) and the replenishment right (second value) from the
 * payer-only branch with the account list, and asks checkPayerAccount whether the given payer can
 * send to another account. The second value lets CURRENT count as a recipient type when an
 * investment account exists.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class ReplenishmentZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
	final TransferAccessCheckUseCase useCase;
	final List accounts;
	final TransferAccessCheckUseCase.Params params;

	public ReplenishmentZipper(TransferAccessCheckUseCase useCase, List accounts, TransferAccessCheckUseCase.Params params) {
		this.useCase = useCase;
		this.accounts = accounts;
		this.params = params;
	}

	@Override
	public final R apply(T1 t, T2 u) {
		Intrinsics.checkParameterIsNotNull(t, "t");
		Intrinsics.checkParameterIsNotNull(u, "u");
		boolean okRepl = (Boolean) u;
		boolean okPayment = (Boolean) t;
		TransferAccessCheckUseCase checker = useCase;
		Intrinsics.checkNotNull(accounts);
		return (R) Boolean.valueOf(TransferAccessCheckUseCase.checkPayerAccount(checker, accounts, params.getPayerAccount(), okPayment, okRepl));
	}
}
