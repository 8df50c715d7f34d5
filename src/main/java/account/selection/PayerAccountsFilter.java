package account.selection;

import app.account.ClientInfo.Account.StatementAccount;
import app.account.Investment;
import account.selection.AccountSelector.AccountPreparer.TransferPreparer.Payer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import lj0.z_2;

/**
 * The payer-side twin of AccountSelector2.loadAccounts: the same availability filters (ruble provider, not
 * closed, linked investment), then the rules relative to the counterpart account, here the preparer's
 * recipient account (excluded from the result, its type drives which payer types are allowed), then the
 * ordering by type (settlement first for investment replenishment and withdrawal).
 */
final class PayerAccountsFilter {
    static final PayerAccountsFilter INSTANCE = new PayerAccountsFilter();

    private PayerAccountsFilter() {
    }

    final z_2<List<StatementAccount>> filter(Payer accountsPreparer, List<StatementAccount> accounts, List<Investment> investments, boolean shouldFilterAccessFrom, boolean allowAttachedInvestment) {
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(investments, "investments");
        z_2<Sequence<StatementAccount>> available = z_2.x(() -> SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), ProviderAllowedPredicate.INSTANCE), NotClosedPredicate.INSTANCE), new LinkedInvestmentPredicate(investments)));
        final Function1 accountFilter = new AccountFilter(shouldFilterAccessFrom, allowAttachedInvestment, accountsPreparer.getRecipientAccountNumber());
        z_2<List<StatementAccount>> filtered = available.B(sequence -> (List<StatementAccount>) accountFilter.invoke(sequence));
        String docType = accountsPreparer.getDocType();
        boolean investmentOperation = "investment_replenishment".equals(docType) || "investment_withdrawal".equals(docType);
        TypeOrderComparator<StatementAccount> order = new TypeOrderComparator<>(investmentOperation ? AccountSelector.getSettlementFirstAccountTypes() : AccountSelector.getAccountTypes());
        return filtered.B(list -> CollectionsKt.sortedWith(list, order));
    }
}
