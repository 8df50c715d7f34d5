/*
 * Maps ClientInfo to an (account id, branch id) pair for one statement account number, and
 * InvestmentDocumentRepository.getAccountPair applies it to the client info stream. Accounts are
 * scanned in order and the first one that holds a matching statement account wins. When nothing
 * matches, a NoSuchElementException is thrown, which ends that stream in error.
 */
package app.documents3;

import app.account.ClientInfo;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Finds the client account holding the given statement account number and pairs its id with that account's branch id.
final class ClientAccountLookup extends Lambda<Pair<? extends String, ? extends String>> implements Function1<ClientInfo, Pair<? extends String, ? extends String>> {

    /**
     * Statement account number to look for, fixed for the life of this mapper.
     */
    final String accountId;

    ClientAccountLookup(String accountId) {
        super(1);
        this.accountId = accountId;
    }

    @Override
    public final Pair<String, String> invoke(ClientInfo clientInfo) {
        ClientInfo.Account.StatementAccount statementAccount;
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterator<ClientInfo.Account> it = clientInfo.getAccounts().iterator();
        // Each pass of the outer loop takes the next account; once the accounts run out without a
        // match, the exception below is thrown.
        while (true) {
            boolean found = false;
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ClientInfo.Account account = it.next();
            Iterator<ClientInfo.Account.StatementAccount> it2 = account.getStatementAccounts().iterator();
            // The inner scan stops at the first statement account whose number equals accountId,
            // using null-safe equality.
            while (true) {
                if (it2.hasNext()) {
                    if (Intrinsics.areEqual(it2.next().getAccountNumber(), this.accountId)) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (found) {
                String.valueOf(account.getId());
                String branchId = this.accountId;
                // A second pass over the matched account's statement accounts fetches the matching
                // entry itself, whose branch id goes into the result.
                Iterator<ClientInfo.Account.StatementAccount> it3 = account.getStatementAccounts().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        statementAccount = null;
                        break;
                    }
                    ClientInfo.Account.StatementAccount next = it3.next();
                    if (Intrinsics.areEqual(next.getAccountNumber(), branchId)) {
                        statementAccount = next;
                        break;
                    }
                }
                if (statementAccount == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                String accountId2 = String.valueOf(account.getId());
                // Example: account 42 holding a statement account with number X and branch B gives
                // the pair ("42", "B"), with the account id turned into a string.
                return TuplesKt.to(accountId2, statementAccount.getBranchId());
            }
        }
    }
}
