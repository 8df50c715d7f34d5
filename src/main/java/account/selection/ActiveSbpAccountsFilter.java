/*
 * Narrows the flattened client accounts in accountsForSbpQrChange, keeping input order.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

final class ActiveSbpAccountsFilter extends Lambda implements Function1 {
    public static final ActiveSbpAccountsFilter INSTANCE = new ActiveSbpAccountsFilter();

    ActiveSbpAccountsFilter() {
        super(1);
    }

    /**
     * FavouriteFilter returns account.isRestricted(), so the filterNot step drops restricted
     * accounts. An account is kept only if it is ACTIVE, in rubles, of a payment type and not
     * restricted. Empty input gives an empty list.
     */
    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        // Applies the same three checks as ActiveAccountsFilter, plus FavouriteFilter, which is
        // passed through SequencesKt.filterNot rather than SequencesKt.filter.
        return SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), ActiveStatusSbpFilter.INSTANCE), CreditOrganizationSbpFilter.INSTANCE), AccountTypeSbpFilter.INSTANCE), FavouriteFilter.INSTANCE));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
