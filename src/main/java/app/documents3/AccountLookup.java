/*
 * Finds, in a client's profile, the account that holds a statement account with a given number.
 * The number is captured once at construction and used by every invoke call. getStatus in
 * CreditTrancheRepositoryImpl maps its loaded client info through this function.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

import app.account.ClientInfo;

final class AccountLookup extends Lambda<ClientInfo.Account> implements Function1<ClientInfo, ClientInfo.Account> {
    final String $account;

    AccountLookup(String account) {
        super(1);
        this.$account = account;
    }

    // Returns the first client account that holds a statement account with the given number.
    @Override
    public final ClientInfo.Account invoke(ClientInfo clientInfo) {
        String account = this.$account;
        for (ClientInfo.Account next : (Iterable<ClientInfo.Account>) clientInfo.getAccounts()) {
            Iterable<ClientInfo.Account.StatementAccount> statementAccounts = (Iterable) next.getStatementAccounts();
            // An empty collection is skipped without creating an iterator. An iterable that is not
            // a Collection is always walked.
            if (!(statementAccounts instanceof Collection) || !((Collection) statementAccounts).isEmpty()) {
                Iterator<ClientInfo.Account.StatementAccount> it = statementAccounts.iterator();
                while (it.hasNext()) {
                    // Intrinsics.areEqual compares null-safely, so a null account matches a null
                    // statement number. The method returns null when nothing matches.
                    if (Intrinsics.areEqual(it.next().getNumber(), account)) {
                        return next;
                    }
                }
            }
        }
        return null;
    }
}
