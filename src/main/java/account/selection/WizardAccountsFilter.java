/*
 * Narrows the flattened client accounts for a Payment preparer in accountsForPayment, keeping
 * input order.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import app.account.types.AccountType;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

final class WizardAccountsFilter extends Lambda implements Function1 {
    final AccountSelector.AccountPreparer.Payment $preparer;
    final List<AccountType> $accountTypes;

    WizardAccountsFilter(AccountSelector.AccountPreparer.Payment payment, List<? extends AccountType> list) {
        super(1);
        this.$preparer = payment;
        // The allowed types chosen by accountsForPayment: only SETTLEMENT for "cash_request",
        // otherwise the payment types.
        this.$accountTypes = (List<AccountType>) list;
    }

    /**
     * An account must pass the status, ruble-code and type checks in turn. It is then dropped if
     * DocumentRightFilter returns true, which happens when the wizard type is restricted and the
     * account is restricted. Example: a restricted account that passes the first three checks is
     * kept only when the Payment's wizard type is not among the restricted types.
     */
    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        // The status, ruble-code and type predicates go through SequencesKt.filter, while DocumentRightFilter
        // alone goes through SequencesKt.filterNot. Its true result is therefore handled differently from the
        // other three.
        return SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), new WizardAccountNotClosedFilter(this.$preparer)), CreditOrganizationFilter.INSTANCE), new AccountTypeFilter(this.$accountTypes)), new DocumentRightFilter(this.$preparer)));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
