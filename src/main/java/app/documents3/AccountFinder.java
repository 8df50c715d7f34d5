/*
 * Finds, in a ClientInfo, the statement account whose id equals a fixed accountId, as a
 * one-argument function that getRateInfo uses to map client info to that account. It walks each
 * account's statement accounts in order and returns the first match, or throws
 * NoSuchElementException when there is none.
 */
package app.documents3;

import app.account.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.NoSuchElementException;

final class AccountFinder extends Lambda<ClientInfo.Account.StatementAccount> implements Function1<ClientInfo, ClientInfo.Account.StatementAccount> {
   /**
    * Id compared with each statement account's getId; set once at construction.
    */
   final String accountId;

   AccountFinder(String accountId) {
      super(1);
      this.accountId = accountId;
   }

   /**
    * Takes two passes per account: the first only tests whether any statement account matches, and
    * the second fetches that match. The first account holding the id wins, and later accounts are
    * never read.
    */
   @Override
   public final ClientInfo.Account.StatementAccount invoke(ClientInfo clientInfo) {
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      Iterable<ClientInfo.Account> accounts = (Iterable) clientInfo.getAccounts();
      String id = this.accountId;
      for (ClientInfo.Account account : accounts) {
         Iterable<ClientInfo.Account.StatementAccount> statementAccounts = (Iterable) account.getStatementAccounts();
         boolean hasAccount = false;
         // An empty Collection is skipped without iterating; any other Iterable is walked in full.
         if (!(statementAccounts instanceof Collection) || !((Collection) statementAccounts).isEmpty()) {
            for (ClientInfo.Account.StatementAccount statementAccount : statementAccounts) {
               if (Intrinsics.areEqual(statementAccount.getId(), id)) {
                  hasAccount = true;
                  break;
               }
            }
         }
         if (hasAccount) {
            Iterable<ClientInfo.Account.StatementAccount> candidates = (Iterable) account.getStatementAccounts();
            String searchedId = this.accountId;
            for (ClientInfo.Account.StatementAccount candidate : candidates) {
               if (Intrinsics.areEqual(candidate.getId(), searchedId)) {
                  return candidate;
               }
            }
            // Reached only if the second getStatementAccounts call yields no match that the first
            // call found.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      }
      // Thrown when there are no accounts or none holds the id; inside getRateInfo's map this
      // becomes the Single's error.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }
}
