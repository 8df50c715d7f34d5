/*
 * Combines the payment right (first value) and the withdrawal right (second value) from the
 * recipient-only branch with the account list, and asks checkRecipientAccount whether another
 * account can pay into the recipient. The withdrawal right lets CURRENT accounts count as payers
 * when an investment account exists.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class WithdrawalZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
	final TransferAccessCheckUseCase useCase;
	final List accounts;
	final TransferAccessCheckUseCase.Params params;

	public WithdrawalZipper(TransferAccessCheckUseCase useCase, List accounts, TransferAccessCheckUseCase.Params params) {
		this.useCase = useCase;
		this.accounts = accounts;
		this.params = params;
	}

	@Override
	public final R apply(T1 t, T2 u) {
		Intrinsics.checkParameterIsNotNull(t, "t");
		Intrinsics.checkParameterIsNotNull(u, "u");
		boolean okWithd = (Boolean) u;
		boolean okPayment = (Boolean) t;
		TransferAccessCheckUseCase checker = useCase;
		Intrinsics.checkNotNull(accounts);
		return (R) Boolean.valueOf(TransferAccessCheckUseCase.checkRecipientAccount(checker, accounts, params.getRecipientAccount(), okPayment, okWithd));
	}
}
