/*
 * Builds, as an RxJava Single, the list of accounts a user may pick opposite a counterpart
 * account. Work starts only on subscription. The raw list is first narrowed lazily to available
 * accounts. AccountFilter then applies the per-source rules, calling back into allowedTypes
 * through accessAllowedTypes, and AccountOrderMapper sorts the survivors by type. The class holds
 * no state; INSTANCE is the object the filter passes to reach the private type rules.
 */
package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import app.account.types.AccountType;
import app.document.status.AccessMode;
import account.selection.AccountSelector.AccountPreparer.TransferPreparer.Recipient;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;


public final class AccountSelector2 {
    public static final AccountSelector2 INSTANCE = new AccountSelector2();

    private AccountSelector2() {
    }

    /**
     * Static bridge that lets AccountFilter, in the same package, call the private allowedTypes on
     * the given instance.
     */
    public static final List<AccountType> accessAllowedTypes(AccountSelector2 selector, List<StatementAccount> accounts, StatementAccount selectedAccount, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        return selector.allowedTypes(accounts, selectedAccount, shouldFilterAccessFrom, allowAttachedInvestment);
    }

    /** The recipient side: the payer account is the counterpart. */
    public final Single<List<StatementAccount>> loadAccounts(Recipient accountsPreparer, List<StatementAccount> accounts, List<Investment> investments, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        return loadAccounts(accountsPreparer, accountsPreparer.getPayerAccountNumber(), accounts, investments, shouldFilterAccessFrom, allowAttachedInvestment);
    }

    /**
     * Stage order matters. The ordering step runs last, so it sorts only the accounts that passed
     * both the availability filters and the rules relative to the counterpart account (the payer's for
     * the recipient side, the recipient's for the payer side).
     */
    final Single<List<StatementAccount>> loadAccounts(AccountSelector.AccountPreparer accountsPreparer, String counterpartAccountNumber, List<StatementAccount> accounts, List<Investment> investments, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(investments, "investments");
        // fromCallable defers the work until subscription, and availableAccounts returns a lazy
        // sequence, so its predicates really run when AccountFilter iterates it, once per pass.
        Single all = Single.fromCallable(() -> AccountSelector2.availableAccounts(accounts, investments));
        Intrinsics.checkNotNullExpressionValue(all, "fromCallable(...)");
        // The counterpart account number picks the source account. The source is excluded from the
        // result, and its type drives which other types are allowed.
        Single<List<StatementAccount>> all2 = prepareAccounts(all, counterpartAccountNumber, shouldFilterAccessFrom, allowAttachedInvestment);
        final Function1 accountOrderMapper = new AccountOrderMapper(accountsPreparer);
        Single map = all2.map(obj -> AccountSelector2.invokeOrderMapper(accountOrderMapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private final Single<List<StatementAccount>> prepareAccounts(Single<Sequence<StatementAccount>> $this$prepareAccounts, String sourceAccountNumber, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        final Function1 accountFilter = new AccountFilter(shouldFilterAccessFrom, allowAttachedInvestment, sourceAccountNumber);
        Single map = $this$prepareAccounts.map(obj -> AccountSelector2.invokeAccountFilter(accountFilter, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapts the Function1 to the RxJava map callback and casts its result to a list;
     * invokeOrderMapper does the same for the ordering step.
     */
    private static final List invokeAccountFilter(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Returns the account types allowed next to selectedAccount. An investment source allows the
     * investment operations' types (settlement and current). A current or current DU source allows only INVESTMENT. Any other source,
     * including null, goes through the rules below. The returned list is read-only.
     */
    private final List<AccountType> allowedTypes(List<StatementAccount> accounts, StatementAccount selectedAccount, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        List<AccountType> allowedAccounts = CollectionsKt.createListBuilder();
        // With no source found, selectedType is null and the rules below apply: if, say, only an
        // accessible SETTLEMENT_DU account remains, allowAttachedInvestment is false and
        // shouldFilterAccessFrom is true, the result is just INVESTMENT.
        AccountType selectedType = selectedAccount == null ? null : selectedAccount.getType();
        if (selectedType == AccountType.INVESTMENT) {
            allowedAccounts.addAll(AccountType.Companion.getInvestmentTypes());
        } else if (selectedType != AccountType.CURRENT && selectedType != AccountType.CURRENT_DU) {
            // Settlement, DU and special accounts only count when the client has access to them
            List<StatementAccount> accessibleAccounts = new ArrayList<>();
            for (StatementAccount account : accounts) {
                if (account.getAccessMode() == AccessMode.WITH_ACCESS) {
                    accessibleAccounts.add(account);
                }
            }
            // Worked example: a SETTLEMENT source with both flags true, one INVESTMENT account in
            // the list and no TRANSIT yields SETTLEMENT, SETTLEMENT_DU, SPECIAL, CURRENT, CARD and
            // INVESTMENT.
            boolean hasSettlement = false;
            boolean hasSettlementDu = false;
            boolean hasSpecialAccount = false;
            for (StatementAccount account : accessibleAccounts) {
                if (account.getType() == AccountType.SETTLEMENT) {
                    hasSettlement = true;
                }
                if (account.getType() == AccountType.SETTLEMENT_DU) {
                    hasSettlementDu = true;
                }
                if (account.getType() == AccountType.SPECIAL) {
                    hasSpecialAccount = true;
                }
            }
            // The source is not in the list AccountFilter passes in, so its own type is checked
            // here; a source of the type counts even though no other account of that type has
            // access.
            boolean allowSettlement = hasSettlement || (selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SETTLEMENT;
            boolean allowSettlementDu = hasSettlementDu || (selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SETTLEMENT_DU;
            boolean allowSpecialAccount = hasSpecialAccount || (selectedAccount != null ? selectedAccount.getType() : null) == AccountType.SPECIAL;
            boolean hasInvestment = false;
            boolean hasTransit = false;
            // Investment and transit presence is read from every account, whatever its access
            // mode.
            for (StatementAccount account : accounts) {
                if (account.getType() == AccountType.INVESTMENT) {
                    hasInvestment = true;
                }
                if (account.getType() == AccountType.TRANSIT) {
                    hasTransit = true;
                }
            }
            // With allowAttachedInvestment false only the INVESTMENT rule below can add a type, so
            // the list may end up empty and AccountFilter then returns no accounts.
            if (allowAttachedInvestment) {
                allowedAccounts.add(AccountType.SETTLEMENT);
                allowedAccounts.add(AccountType.SETTLEMENT_DU);
                allowedAccounts.add(AccountType.SPECIAL);
                if (shouldFilterAccessFrom && hasInvestment) {
                    allowedAccounts.add(AccountType.CURRENT);
                }
                if (allowSettlement || allowSettlementDu || allowSpecialAccount) {
                    allowedAccounts.add(AccountType.CARD);
                }
                if (hasTransit) {
                    allowedAccounts.add(AccountType.TRANSIT);
                }
            }
            // INVESTMENT also needs shouldFilterAccessFrom, the same flag without which
            // InvestmentTypePredicate drops investment accounts.
            if (shouldFilterAccessFrom && (allowSettlement || allowSettlementDu)) {
                allowedAccounts.add(AccountType.INVESTMENT);
            }
        } else {
            allowedAccounts.add(AccountType.INVESTMENT);
        }
        return CollectionsKt.build(allowedAccounts);
    }

    private static final Sequence<StatementAccount> availableAccounts(List<StatementAccount> accounts, List<Investment> investments) {
        Intrinsics.checkNotNullParameter(accounts, "$accounts");
        Intrinsics.checkNotNullParameter(investments, "$investments");
        // Filters run in order: currency code in the getRubleCodes set, not closed, then an
        // investment account must have a matching entry in investments.
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), ProviderAllowedPredicate.INSTANCE), NotClosedPredicate.INSTANCE), new LinkedInvestmentPredicate(investments));
    }

    private static final List invokeOrderMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}
