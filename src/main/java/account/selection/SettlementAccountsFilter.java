/*
 * Final filter of the letter pipeline in AccountSelector, applied after RecipientAccountsMapper
 * has limited the accounts to the requested bank.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

final class SettlementAccountsFilter extends Lambda implements Function1 {
    public static final SettlementAccountsFilter INSTANCE = new SettlementAccountsFilter();

    SettlementAccountsFilter() {
        super(1);
    }

    /**
     * Letter accounts: NotClosedFilter is applied before SettlementTypeFilter, both through SequencesKt.filter
     * on CollectionsKt.asSequence of the input.
     */
    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        // Input order is kept. Only not-closed accounts of type SETTLEMENT or SETTLEMENT_DU
        // survive, and empty input gives an empty list.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), NotClosedFilter.INSTANCE), SettlementTypeFilter.INSTANCE));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
