/*
 * Turns the loaded list of statement accounts into a single Boolean that says whether the transfer
 * is allowed. TransferAccessCheckUseCase creates one instance per request and maps the account
 * list through invoke. Which payer and recipient accounts are set in Params picks the branch. Each
 * branch asks the document-right use case for SAVE rights on two or three document kinds, runs
 * those queries on the io scheduler, and zips the Boolean answers into a zipper class. The zipper
 * hands the answers and the account list to the use case's static check methods.
 */
package app.documents;

import app.account.ClientInfo.Account.StatementAccount;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import java.util.List;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.BiFunction;

/**
 * Extends kotlin Lambda with arity 1 so the instance can be passed wherever a Function1 is
 * expected; the arity given to super matches the single argument of invoke.
 */
final class AccessCheckFunction extends Lambda implements Function1 {

	final TransferAccessCheckUseCase.Params params;
	final TransferAccessCheckUseCase useCase;

	AccessCheckFunction(TransferAccessCheckUseCase.Params params, TransferAccessCheckUseCase useCase) {
		super(1);
		this.params = params;
		this.useCase = useCase;
	}

	public final SingleSource<? extends Boolean> buildAccessCheck(List<StatementAccount> allAccounts) {
		Intrinsics.checkNotNullParameter(allAccounts, "allAccounts");
		Single Z;
		// With neither account set, control goes to the three-way whole-list check at the bottom.
		// With exactly one set, a payer or recipient branch runs. With both set, it falls through
		// to a constant false.
		if (params.getPayerAccount() != null || params.getRecipientAccount() != null) {
			if (params.getPayerAccount() != null && params.getRecipientAccount() == null) {
				Singles singleZipper = Singles.INSTANCE;
				// Payer-only case: the payment and investment_replenishment SAVE rights feed
				// ReplenishmentZipper, which asks whether the payer can send anywhere.
				Single s1 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
				Single s2 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_replenishment", DocumentAction.SAVE, null, 4, null));
				TransferAccessCheckUseCase checker = useCase;
				TransferAccessCheckUseCase.Params params = this.params;
				// subscribeOn(io) on each source lets zip start both right queries on io threads
				// instead of the subscribing thread.
				Single a1 = s1.subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(a1, "subscribeOn(...)");
				Single a2 = s2.subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(a2, "subscribeOn(...)");
				BiFunction cVar = new ReplenishmentZipper<>(checker, allAccounts, params);
				Z = Single.zip(a1, a2, cVar);
				Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
			} else if (params.getRecipientAccount() != null && params.getPayerAccount() == null) {
				Singles singleZipper2 = Singles.INSTANCE;
				Single s12 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
				// Recipient-only case mirrors the payer branch, but asks for investment_withdrawal
				// and zips into WithdrawalZipper.
				Single s22 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
				TransferAccessCheckUseCase checker2 = useCase;
				TransferAccessCheckUseCase.Params params2 = this.params;
				Single a12 = s12.subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(a12, "subscribeOn(...)");
				Single a22 = s22.subscribeOn(Schedulers.io());
				Intrinsics.checkNotNullExpressionValue(a22, "subscribeOn(...)");
				BiFunction cVar2 = new WithdrawalZipper<>(checker2, allAccounts, params2);
				Z = Single.zip(a12, a22, cVar2);
				Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
			} else {
				// Both accounts given: no right query is made and the check emits false.
				Z = Single.just(Boolean.FALSE);
				Intrinsics.checkNotNullExpressionValue(Z, "just(...)");
			}
		} else {
			Singles singleZipper3 = Singles.INSTANCE;
			// Order matters here: zip delivers payment, withdrawal and replenishment as t1, t2 and
			// t3, and ThreeWayZipper reads them in that order.
			Single s13 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
			Single s23 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
			Single s33 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_replenishment", DocumentAction.SAVE, null, 4, null));
			TransferAccessCheckUseCase checker3 = useCase;
			Single a3 = s13.subscribeOn(Schedulers.io());
			Intrinsics.checkNotNullExpressionValue(a3, "subscribeOn(...)");
			Single a4 = s23.subscribeOn(Schedulers.io());
			Intrinsics.checkNotNullExpressionValue(a4, "subscribeOn(...)");
			Single a5 = s33.subscribeOn(Schedulers.io());
			Intrinsics.checkNotNullExpressionValue(a5, "subscribeOn(...)");
			ThreeWayZipper threeWayZipper = new ThreeWayZipper<>(checker3, allAccounts);
			Z = Single.zip(a3, a4, a5, threeWayZipper);
			Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
		}
		return Z;
	}

	@Override
	public Object invoke(Object o) {
		// Unchecked cast: if the upstream Single emits something other than a List, flatMap turns
		// the resulting ClassCastException into an error, which onErrorReturn maps to false.
		return buildAccessCheck((List) o);
	}
}
