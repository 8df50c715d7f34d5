/*
 * Answers whether the client may transfer between their own accounts, optionally fixed to a given
 * payer or recipient. createObservable loads the statement accounts and hands them to
 * AccessCheckFunction, which fetches document SAVE rights and zips them into a zipper class. The
 * zippers call the static bridges into canPayFrom, canReceiveTo or evaluateAccounts. Each of these
 * builds the account types allowed on the other side from the rights and from the types present,
 * then looks for a matching account with a suitable status. Any error in the chain becomes false.
 */
package app.documents;

import app.account.ClientInfo;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.DocModelSaveProcessor;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import app.documents.access.DocumentAccessUseCase;
import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import java.util.List;


import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

public final class TransferAccessCheckUseCase extends ObservableUseCase<Boolean, TransferAccessCheckUseCase.Params> {

	/**
	 * Immutable request value in which either account may be null; AccessCheckFunction picks its
	 * branch from which accounts are set.
	 */
	public static final class Params {
		private final ClientInfo.Account.StatementAccount payerAccount;
		private final ClientInfo.Account.StatementAccount recipientAccount;

		/**
		 * Mask 3 sets bits 1 and 2, so both arguments are replaced with null, giving a Params with
		 * no accounts, which leads to the whole-list check.
		 */
		public Params() {
			this(null, null, 3, null);
		}

		public Params(ClientInfo.Account.StatementAccount payerAccount, ClientInfo.Account.StatementAccount recipientAccount) {
			this.payerAccount = payerAccount;
			this.recipientAccount = recipientAccount;
		}

		/**
		 * Each set bit picks the null default for its argument: bit 1 for the payer, bit 2 for the
		 * recipient. Mask 0 keeps both values as given.
		 */
		public Params(ClientInfo.Account.StatementAccount statementAccount, ClientInfo.Account.StatementAccount statementAccount2, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : statementAccount, (mask & 2) != 0 ? null : statementAccount2);
		}

		public final ClientInfo.Account.StatementAccount getPayerAccount() {
			return payerAccount;
		}

		public final ClientInfo.Account.StatementAccount getRecipientAccount() {
			return recipientAccount;
		}

		@Override
		public boolean equals(Object other) {
			// The same instance returns true at once; otherwise the other object must be a Params
			// with equal payer and recipient, where null equals only null.
			if (this != other) {
				if (!(other instanceof Params)) return false;
				Params params = (Params) other;
				if (!Intrinsics.areEqual(payerAccount, params.payerAccount)) return false;
				if (!Intrinsics.areEqual(recipientAccount, params.recipientAccount)) return false;
				return true;
			}
			return true;
		}

		@Override
		public int hashCode() {
			ClientInfo.Account.StatementAccount statementAccount = payerAccount;
			// Null accounts hash as 0; for example, a payer hash of 2 and a recipient hash of 5
			// give 2 * 31 + 5 = 67.
			int result = (statementAccount == null ? 0 : statementAccount.hashCode()) * 31;
			ClientInfo.Account.StatementAccount statementAccount2 = recipientAccount;
			return result + (statementAccount2 != null ? statementAccount2.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Param(payerAccount=" + payerAccount + ", rcptAccount=" + recipientAccount + ")";
		}
	}

	private final GetClientInfoUseCase clientInfoUseCase;
	private final DocumentAccessUseCase documentRightUseCase;

	@Override
	protected Single<Boolean> createObservable(TransferAccessCheckUseCase.Params param) {
		// missingParams() runs before KotlinNothingValueException is thrown, so a null param never reaches the account
		// query.
		if (param == null) {
			missingParams();
			throw new KotlinNothingValueException();
		}
		// Client info is requested with the flag false, narrowed to statement accounts with
		// access, then filtered with true; the emitted list is the input to every check below.
		Single accounts = DocModelSaveProcessor.filterAccounts(DocModelSaveProcessor.statementAccounts(clientInfoUseCase.observable(Boolean.FALSE), AccessMode.WITH_ACCESS), true);
		Function1 accessCheck = new AccessCheckFunction(param, this);
		// flatMap replaces the account list with the rights-based Single. onErrorReturn reports a
		// failure from account loading, a rights query or a check as false instead of an error.
		Single result = accounts.flatMap(o -> applyFunction(accessCheck, o)).onErrorReturn(e -> onErrorFalse((Throwable) e));
		Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
		return result;
	}

	public TransferAccessCheckUseCase(GetClientInfoUseCase getClientInfoUseCase, DocumentAccessUseCase documentAccessUseCase) {
		Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
		Intrinsics.checkNotNullParameter(documentAccessUseCase, "checkDocumentRightUseCase");
		this.clientInfoUseCase = getClientInfoUseCase;
		this.documentRightUseCase = documentAccessUseCase;
	}

	/**
	 * These static bridges let the zipper classes reach the private checks, passing the flags on
	 * in the order received.
	 */
	public static final boolean checkAllAccounts(TransferAccessCheckUseCase useCase, List list, boolean isOnlyAllDbo, boolean isOnlyAllDboChanged, boolean isOnlyAllDboWithdrawal) {
		return useCase.evaluateAccounts(list, isOnlyAllDbo, isOnlyAllDboChanged, isOnlyAllDboWithdrawal);
	}

	public static final boolean checkPayerAccount(TransferAccessCheckUseCase useCase, List list, StatementAccount payerAccount, boolean isOnlyAllDbo, boolean isAllowedByDboLimits) {
		return useCase.canPayFrom(list, payerAccount, isOnlyAllDbo, isAllowedByDboLimits);
	}

	public static final boolean checkRecipientAccount(TransferAccessCheckUseCase useCase, List list, StatementAccount rcptAccount, boolean isOnlyAllDbo, boolean isAllowedByDboLimits) {
		return useCase.canReceiveTo(list, rcptAccount, isOnlyAllDbo, isAllowedByDboLimits);
	}

	public static final DocumentAccessUseCase getDocumentRightUseCase(TransferAccessCheckUseCase useCase) {
		return useCase.documentRightUseCase;
	}

	/**
	 * The payer must first pass the status gates. The ordinal switch then picks a rule; the
	 * default rule collects the recipient types allowed by the rights and by what the list holds.
	 */
	private final boolean canPayFrom(List<StatementAccount> list, StatementAccount payerAccount, boolean isOnlyAllDbo, boolean isAllowedByDboLimits) {
		// An INVESTMENT payer needs an investment status and also a payer status, so it must
		// appear in both status sets.
		if ((payerAccount.getType() == AccountType.INVESTMENT) && !AccountStatus.Companion.getInvestmentStatuses().contains(payerAccount.getStatus())) {
			return false;
		}
		if (!AccountStatus.Companion.getPayerStatuses().contains(payerAccount.getStatus())) {
			return false;
		}
		// Ordinal 14 gives true when some account with an investment status has a type from the
		// investment-operation types. Ordinal 1 gives true when any account in the list is
		// INVESTMENT, whatever its status.
		switch (payerAccount.getType().ordinal()) {
			case 14: {
				List<StatementAccount> iba = new ArrayList<>();
				for (StatementAccount account : list) {
					if (AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
						iba.add(account);
					}
				}
				for (StatementAccount account : iba) {
					if (AccountType.Companion.getInvestmentOperationAccountTypes().contains(account.getType())) {
						return true;
					}
				}
				return false;
			}
			case 1: {
				for (StatementAccount account : list) {
					if (account.getType() == AccountType.INVESTMENT) {
						return true;
					}
				}
				return false;
			}
			default: {
				// The settlement, settlement-DU and special flags look only at accounts with
				// access, but the payer's own type also counts. A SETTLEMENT payer therefore
				// enables CARD even with no other settlement account.
				List<StatementAccount> wa = new ArrayList<>();
				for (StatementAccount account : list) {
					if (account.getAccessMode() == AccessMode.WITH_ACCESS) {
						wa.add(account);
					}
				}
				boolean hasSettlementAccount = false;
				for (StatementAccount account : wa) {
					if (account.getType() == AccountType.SETTLEMENT) {
						hasSettlementAccount = true;
						break;
					}
				}
				hasSettlementAccount = hasSettlementAccount || payerAccount.getType() == AccountType.SETTLEMENT;
				boolean hasSettlementDuAccount = false;
				for (StatementAccount account : wa) {
					if (account.getType() == AccountType.SETTLEMENT_DU) {
						hasSettlementDuAccount = true;
						break;
					}
				}
				hasSettlementDuAccount = hasSettlementDuAccount || payerAccount.getType() == AccountType.SETTLEMENT_DU;
				boolean hasSpecialAccount = false;
				for (StatementAccount account : wa) {
					if (account.getType() == AccountType.SPECIAL) {
						hasSpecialAccount = true;
						break;
					}
				}
				hasSpecialAccount = hasSpecialAccount || payerAccount.getType() == AccountType.SPECIAL;
				List<StatementAccount> iba = new ArrayList<>();
				for (StatementAccount account : list) {
					if (AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
						iba.add(account);
					}
				}
				boolean hasInvestment = false;
				for (StatementAccount account : iba) {
					if (account.getType() == AccountType.INVESTMENT) {
						hasInvestment = true;
						break;
					}
				}
				boolean hasTransitAccount = false;
				for (StatementAccount account : list) {
					if (account.getType() == AccountType.TRANSIT) {
						hasTransitAccount = true;
						break;
					}
				}
				List rcptPossibleTypes = CollectionsKt.createListBuilder();
				// Without the payment flag the type list stays empty and the result is false. With
				// it, SETTLEMENT, SETTLEMENT_DU and SPECIAL are allowed. CURRENT also needs the
				// second flag and an investment account, CARD needs one of the settlement or
				// special flags, and TRANSIT needs a transit account anywhere in the list.
				if (isOnlyAllDbo) {
					rcptPossibleTypes.add(AccountType.SETTLEMENT);
					rcptPossibleTypes.add(AccountType.SETTLEMENT_DU);
					rcptPossibleTypes.add(AccountType.SPECIAL);
					if (isAllowedByDboLimits && hasInvestment) {
						rcptPossibleTypes.add(AccountType.CURRENT);
					}
					if (hasSettlementAccount || hasSettlementDuAccount || hasSpecialAccount) {
						rcptPossibleTypes.add(AccountType.CARD);
					}
					if (hasTransitAccount) {
						rcptPossibleTypes.add(AccountType.TRANSIT);
					}
				}
				List rcptAccountTypeFiltered = CollectionsKt.build(rcptPossibleTypes);
				// other accounts that may receive from the payer
				List<StatementAccount> rcptAccountsFiltered = new ArrayList<>();
				// The payer is excluded by id, so a list holding only the payer gives false.
				// Example: a SETTLEMENT payer A and a CARD account B with a recipient status, with
				// the payment flag set, allow CARD, so B matches and the result is true.
				for (StatementAccount account : list) {
					if (!Intrinsics.areEqual(account.getId(), payerAccount.getId())
							&& AccountStatus.Companion.getRecipientStatuses().contains(account.getStatus())) {
						rcptAccountsFiltered.add(account);
					}
				}
				for (StatementAccount account : rcptAccountsFiltered) {
					if (rcptAccountTypeFiltered.contains(account.getType())) {
						return true;
					}
				}
				return false;
			}
		}
	}

	/**
	 * Mirror of canPayFrom for a fixed recipient: it checks the recipient's status, then looks for
	 * another account with a payer status that could pay into it.
	 */
	private final boolean canReceiveTo(List<StatementAccount> list, StatementAccount rcptAccount, boolean isOnlyAllDbo, boolean isAllowedByDboLimits) {
		if (rcptAccount.getType() == AccountType.INVESTMENT) {
			if (!AccountStatus.Companion.getInvestmentStatuses().contains(rcptAccount.getStatus())) {
				return false;
			}
		}
		if (!AccountStatus.Companion.getRecipientStatuses().contains(rcptAccount.getStatus())) {
			return false;
		}
		switch (rcptAccount.getType().ordinal()) {
			// Both ordinal cases repeat canPayFrom's rules exactly.
			case 14: {
				List<StatementAccount> iba = new ArrayList<>();
				for (StatementAccount account : list) {
					if (AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
						iba.add(account);
					}
				}
				for (StatementAccount account : iba) {
					if (AccountType.Companion.getInvestmentOperationAccountTypes().contains(account.getType())) {
						return true;
					}
				}
				return false;
			}
			case 1: {
				for (StatementAccount account : list) {
					if (account.getType() == AccountType.INVESTMENT) {
						return true;
					}
				}
				return false;
			}
			default: {
				List<StatementAccount> iba = new ArrayList<>();
				for (StatementAccount account : list) {
					if (AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
						iba.add(account);
					}
				}
				boolean hasRubleSenderAccount = false;
				for (StatementAccount account : iba) {
					if (account.getType() == AccountType.INVESTMENT) {
						hasRubleSenderAccount = true;
						break;
					}
				}
				// Here the type list describes allowed payers. SETTLEMENT, SETTLEMENT_DU and
				// SPECIAL need the payment flag; CURRENT also needs the second flag (the
				// withdrawal right) and an INVESTMENT account with an investment status. CARD and
				// TRANSIT are never added.
				List rcptPossibleTypes = CollectionsKt.createListBuilder();
				if (isOnlyAllDbo) {
					rcptPossibleTypes.add(AccountType.SETTLEMENT);
					rcptPossibleTypes.add(AccountType.SETTLEMENT_DU);
					rcptPossibleTypes.add(AccountType.SPECIAL);
					if (isAllowedByDboLimits && hasRubleSenderAccount) {
						rcptPossibleTypes.add(AccountType.CURRENT);
					}
				}
				List rcptAccountTypeFiltered = CollectionsKt.build(rcptPossibleTypes);
				// other accounts that may pay to the recipient
				List<StatementAccount> payerAccountsFiltered = new ArrayList<>();
				for (StatementAccount account : list) {
					if (!Intrinsics.areEqual(account.getId(), rcptAccount.getId())
							&& AccountStatus.Companion.getPayerStatuses().contains(account.getStatus())) {
						payerAccountsFiltered.add(account);
					}
				}
				for (StatementAccount account : payerAccountsFiltered) {
					if (rcptAccountTypeFiltered.contains(account.getType())) {
						return true;
					}
				}
				return false;
			}
		}
	}

	/**
	 * Whole-list check used when no account is given. It builds payer and recipient candidate
	 * lists separately, then looks for a payer and recipient pair whose ids differ.
	 */
	private final boolean evaluateAccounts(List<StatementAccount> list, boolean isOnlyAllDbo, boolean isOnlyAllDboChanged, boolean isOnlyAllDboWithdrawal) {
		List<StatementAccount> wa = new ArrayList<>();
		for (StatementAccount account : list) {
			if (account.getAccessMode() == AccessMode.WITH_ACCESS) {
				wa.add(account);
			}
		}
		boolean hasSettlementAccount = false;
		for (StatementAccount account : wa) {
			if (account.getType() == AccountType.SETTLEMENT) {
				hasSettlementAccount = true;
				break;
			}
		}
		boolean hasSettlementDuAccount = false;
		for (StatementAccount account : wa) {
			if (account.getType() == AccountType.SETTLEMENT_DU) {
				hasSettlementDuAccount = true;
				break;
			}
		}
		boolean hasSpecialAccount = false;
		for (StatementAccount account : wa) {
			if (account.getType() == AccountType.SPECIAL) {
				hasSpecialAccount = true;
				break;
			}
		}
		// hasCurrentAccessAccount counts only CURRENT accounts with access and gates INVESTMENT as
		// a recipient type. hasCurrentAccount scans every account and gates INVESTMENT as a payer
		// type.
		boolean hasCurrentAccessAccount = false;
		for (StatementAccount account : wa) {
			if (account.getType() == AccountType.CURRENT) {
				hasCurrentAccessAccount = true;
				break;
			}
		}
		boolean hasCurrentAccount = false;
		for (StatementAccount account : list) {
			if (account.getType() == AccountType.CURRENT) {
				hasCurrentAccount = true;
				break;
			}
		}
		List<StatementAccount> iba = new ArrayList<>();
		for (StatementAccount account : list) {
			if (AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
				iba.add(account);
			}
		}
		boolean hasInvestment = false;
		for (StatementAccount account : iba) {
			if (account.getType() == AccountType.INVESTMENT) {
				hasInvestment = true;
				break;
			}
		}
		boolean hasTransitAccount = false;
		for (StatementAccount account : list) {
			if (account.getType() == AccountType.TRANSIT) {
				hasTransitAccount = true;
				break;
			}
		}
		List payerPossibleTypes = CollectionsKt.createListBuilder();
		// Without the payment flag no payer type is added, so the result is false. The second flag
		// (the withdrawal right from ThreeWayZipper) adds CURRENT when an INVESTMENT account with
		// an investment status exists. It adds INVESTMENT when a settlement account with access or
		// any CURRENT account exists.
		if (isOnlyAllDbo) {
			payerPossibleTypes.add(AccountType.SETTLEMENT);
			payerPossibleTypes.add(AccountType.SETTLEMENT_DU);
			payerPossibleTypes.add(AccountType.SPECIAL);
			if (isOnlyAllDboChanged && hasInvestment) {
				payerPossibleTypes.add(AccountType.CURRENT);
			}
			if (isOnlyAllDboChanged && (hasSettlementAccount || hasCurrentAccount)) {
				payerPossibleTypes.add(AccountType.INVESTMENT);
			}
		}
		List payerAccountTypeFiltered = CollectionsKt.build(payerPossibleTypes);
		List<StatementAccount> payerAccountsFiltered = new ArrayList<>();
		for (StatementAccount account : list) {
			// A payer needs access and an allowed type; INVESTMENT then needs an investment
			// status, and every other type needs a payer status.
			if (account.getAccessMode() == AccessMode.WITH_ACCESS
					&& payerAccountTypeFiltered.contains(account.getType())
					&& (account.getType() == AccountType.INVESTMENT ? AccountStatus.Companion.getInvestmentStatuses() : AccountStatus.Companion.getPayerStatuses()).contains(account.getStatus())) {
				payerAccountsFiltered.add(account);
			}
		}
		List rcptPossibleTypes = CollectionsKt.createListBuilder();
		// Recipient types follow canPayFrom's rule, with the third flag (the replenishment right)
		// gating CURRENT.
		if (isOnlyAllDbo) {
			rcptPossibleTypes.add(AccountType.SETTLEMENT);
			rcptPossibleTypes.add(AccountType.SETTLEMENT_DU);
			rcptPossibleTypes.add(AccountType.SPECIAL);
			if (isOnlyAllDboWithdrawal && hasInvestment) {
				rcptPossibleTypes.add(AccountType.CURRENT);
			}
			if (hasSettlementAccount || hasSettlementDuAccount || hasSpecialAccount) {
				rcptPossibleTypes.add(AccountType.CARD);
			}
			if (hasTransitAccount) {
				rcptPossibleTypes.add(AccountType.TRANSIT);
			}
		}
		// INVESTMENT is added as a recipient type even without the payment flag, but the payer
		// list is then empty, so the result is still false.
		if (hasSettlementAccount || hasCurrentAccessAccount) {
			rcptPossibleTypes.add(AccountType.INVESTMENT);
		}
		List rcptAccountTypeFiltered = CollectionsKt.build(rcptPossibleTypes);
		List<StatementAccount> rcptAccountsFiltered = new ArrayList<>();
		for (StatementAccount account : list) {
			// Recipients have no access-mode requirement; INVESTMENT needs an investment status,
			// and others need a recipient status.
			if (rcptAccountTypeFiltered.contains(account.getType())
					&& (account.getType() == AccountType.INVESTMENT ? AccountStatus.Companion.getInvestmentStatuses() : AccountStatus.Companion.getRecipientStatuses()).contains(account.getStatus())) {
				rcptAccountsFiltered.add(account);
			}
		}
		// true when some recipient differs from some payer account
		if (!payerAccountsFiltered.isEmpty() && !rcptAccountsFiltered.isEmpty()) {
			// Example: payers [A, B] with recipients [A] give true, while payers [A] with
			// recipients [A] give false.
			for (StatementAccount payer : payerAccountsFiltered) {
				for (StatementAccount account : rcptAccountsFiltered) {
					if (!Intrinsics.areEqual(account.getId(), payer.getId())) {
						return true;
					}
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Adapter for flatMap: runs AccessCheckFunction on the emitted account list and casts its
	 * result to SingleSource.
	 */
	private static final SingleSource applyFunction(Function1 function, Object p0) {
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (SingleSource) function.invoke(p0);
	}

	/**
	 * Fallback for onErrorReturn: any throwable is reported as no access.
	 */
	private static final Boolean onErrorFalse(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Boolean.FALSE;
	}
}
