/*
 * Finds the first statement account, across all of the client's accounts, whose number equals the
 * account number given at construction, or returns null if none does.
 * PayerNameResolver.fillPayerName maps its client info request through this, using the document's
 * payer content as the number.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.ClientInfo;
import app.account.ClientInfo.Account;
import app.account.ClientInfo.Account.StatementAccount;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

final class FindPayerRecordFunction extends Lambda<StatementAccount> implements Function1<ClientInfo, StatementAccount> {
   final String accountNumber;

   FindPayerRecordFunction(String accountNumber) {
      super(1);
      this.accountNumber = accountNumber;
   }

   @Override
   public final StatementAccount invoke(ClientInfo clientInfo) {
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      Iterable<Account> accounts = (Iterable) clientInfo.getAccounts();
      // Each account contributes its own list of statement accounts and the lists are then
      // flattened, so the search follows account order first and then each account's list order.
      Collection statementAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

      for (Account account : accounts) {
         statementAccounts.add(account.getStatementAccount());
      }

      Iterable candidates = (Iterable) CollectionsKt.flatten(statementAccounts);
      for (Object candidate : candidates) {
         if (Intrinsics.areEqual(((StatementAccount) candidate).getNumber(), this.accountNumber)) {
            return (StatementAccount) candidate;
         }
      }

      return null;
   }
}
