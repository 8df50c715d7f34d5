/*
 * A one-argument function object that scans a client's accounts in order and returns the BIC of
 * the first account whose statement accounts include the captured account number.
 * TalleDorRepository.getLoanSchedule maps loaded client info through it to pick the bank for an
 * operation request.
 */
package app.documents3;

import app.account.ClientInfo;
import java.util.Collection;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Finds the BIC of the client account that holds the given account number
final class AccountBicFinder extends Lambda<String> implements Function1<ClientInfo, String> {
    final String accountNumber;

    AccountBicFinder(String accountNumber) {
        super(1);
        this.accountNumber = accountNumber;
    }

    @Override
    public final String invoke(ClientInfo clientInfo) {
        Iterable<ClientInfo.Account> accountList = (Iterable) clientInfo.getAccounts();
        String accNum = this.accountNumber;
        for (ClientInfo.Account account : accountList) {
            Iterable<ClientInfo.Account.StatementAccount> it = (Iterable) account.getStatementAccounts();
            boolean hasMatchingNumber = false;
            // The emptiness check only skips the scan for an empty collection, and an empty or
            // non-matching list leaves the flag false, so the loop moves on to the next account.
            if (!(it instanceof Collection) || !((Collection) it).isEmpty()) {
                for (ClientInfo.Account.StatementAccount statementAcc : it) {
                    // areEqual is null-safe equality, so a null statement number matches only a
                    // null accountNumber.
                    if (Intrinsics.areEqual(statementAcc.getNumber(), accNum)) {
                        hasMatchingNumber = true;
                        break;
                    }
                }
            }
            // The first matching account wins, and later accounts holding the same number are
            // never checked.
            if (hasMatchingNumber) {
                return account.getBic();
            }
        }
        // With no match, or with no accounts at all, this throws instead of returning null, and
        // inside a Single map the throw becomes an error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
