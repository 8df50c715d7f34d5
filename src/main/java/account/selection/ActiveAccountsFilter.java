/*
 * Builds the SBP B2B account list from the flattened client accounts, keeping only accounts that
 * pass all three of its checks.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

final class ActiveAccountsFilter extends Lambda implements Function1 {
    public static final ActiveAccountsFilter INSTANCE = new ActiveAccountsFilter();

    ActiveAccountsFilter() {
        super(1);
    }

    /**
     * The sequence is lazy: toList pulls each account through the checks in turn and stops at the
     * first one that fails, so a non-ACTIVE account never reaches the currency or type test. Input
     * order is kept, and empty input gives an empty list.
     */
    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> accounts) {
        // SBP B2B checks, in order: ACTIVE status, ruble currency code, payment account type. Each
        // goes through SequencesKt.filter.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) accounts), ActiveStatusFilter.INSTANCE), CreditOrganizationActiveFilter.INSTANCE), AccountTypeActiveFilter.INSTANCE));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
