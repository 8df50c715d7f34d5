package app.documents;

import app.account.ClientInfo.Account.StatementAccount;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import lj0.f0_2;
import lj0.z_2;

import mk0.a_2;

import io.reactivex.functions.BiFunction;

/**
 * Maps the client's account list to rights queries and a check chosen by which of the params
 * accounts is set.
 */
final class AccessCheckFunction extends Lambda implements l_2 {

	final TransferAccessCheckUseCase.Params params;
	final TransferAccessCheckUseCase useCase;

	AccessCheckFunction(TransferAccessCheckUseCase.Params params, TransferAccessCheckUseCase useCase) {
		super(1);
		this.params = params;
		this.useCase = useCase;
	}

	/**
	 * Every rights query is for DocumentAction.SAVE. The stream order in each zip must match the
	 * zipper's argument mapping: payment first, then withdrawal, then replenishment.
	 */
	public final f0_2<? extends Boolean> buildAccessCheck(List<StatementAccount> allAccounts) {
		Intrinsics.checkNotNullParameter(allAccounts, "allAccounts");
		z_2 Z;
		if (params.getPayerAccount() != null || params.getRecipientAccount() != null) {
			// Payer only: the payment and investment replenishment rights feed canPayFrom.
			if (params.getPayerAccount() != null && params.getRecipientAccount() == null) {
				lk0.c_2 singleZipper = lk0.c_2.a_5;
				z_2 s1 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
				z_2 s2 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_replenishment", DocumentAction.SAVE, null, 4, null));
				TransferAccessCheckUseCase checker = useCase;
				TransferAccessCheckUseCase.Params params = this.params;
				z_2 a1 = s1.M(a_2.b());
				Intrinsics.checkNotNullExpressionValue(a1, "subscribeOn(...)");
				z_2 a2 = s2.M(a_2.b());
				Intrinsics.checkNotNullExpressionValue(a2, "subscribeOn(...)");
				BiFunction cVar = new ReplenishmentZipper<>(checker, allAccounts, params);
				Z = z_2.Z(a1, a2, cVar);
				Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
			} else if (params.getRecipientAccount() != null && params.getPayerAccount() == null) {
				lk0.c_2 singleZipper2 = lk0.c_2.a_5;
				// Recipient only: the payment and investment withdrawal rights feed canReceiveTo.
				z_2 s12 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
				z_2 s22 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
				TransferAccessCheckUseCase checker2 = useCase;
				TransferAccessCheckUseCase.Params params2 = this.params;
				z_2 a12 = s12.M(a_2.b());
				Intrinsics.checkNotNullExpressionValue(a12, "subscribeOn(...)");
				z_2 a22 = s22.M(a_2.b());
				Intrinsics.checkNotNullExpressionValue(a22, "subscribeOn(...)");
				BiFunction cVar2 = new WithdrawalZipper<>(checker2, allAccounts, params2);
				Z = z_2.Z(a12, a22, cVar2);
				Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
			} else {
				// Both accounts set: no rights are queried and the result is always false.
				Z = z_2.z(Boolean.FALSE);
				Intrinsics.checkNotNullExpressionValue(Z, "just(...)");
			}
		} else {
			// No account given: all three rights are fetched, and evaluateAccounts checks the
			// whole list.
			lk0.c_2 singleZipper3 = lk0.c_2.a_5;
			z_2 s13 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
			z_2 s23 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
			z_2 s33 = TransferAccessCheckUseCase.getDocumentRightUseCase(useCase).observable(new DocumentAccessUseCase.Param("investment_replenishment", DocumentAction.SAVE, null, 4, null));
			TransferAccessCheckUseCase checker3 = useCase;
			z_2 a3 = s13.M(a_2.b());
			Intrinsics.checkNotNullExpressionValue(a3, "subscribeOn(...)");
			z_2 a4 = s23.M(a_2.b());
			Intrinsics.checkNotNullExpressionValue(a4, "subscribeOn(...)");
			z_2 a5 = s33.M(a_2.b());
			Intrinsics.checkNotNullExpressionValue(a5, "subscribeOn(...)");
			ThreeWayZipper threeWayZipper = new ThreeWayZipper<>(checker3, allAccounts);
			Z = z_2.Y(a3, a4, a5, threeWayZipper);
			Intrinsics.checkExpressionValueIsNotNull(Z, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
		}
		return Z;
	}

	/**
	 * This is the one-argument entry reached through applyFunction. The input must be a List of
	 * StatementAccount.
	 */
	@Override
	public Object i(Object o) {
		return buildAccessCheck((List) o);
	}
}
