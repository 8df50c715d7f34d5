/*
 * Turns a client-info object into one flat list of statement accounts. When a client id is given
 * it takes only that client's accounts, and when the id is null it takes all of them. The result
 * feeds AccountListFilter.
 */
package app.payment2;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class AccountsByClientFilter extends Lambda<List<? extends ClientInfo.Account.StatementAccount>>
        implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
   final Long $clientId;

   AccountsByClientFilter(Long clientId) {
      super(1);
      this.$clientId = clientId;
   }

   @Override
   public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      Iterable<ClientInfo.Account> clientAccounts = (Iterable)clientInfo.getAccounts();
      Long clientId = this.$clientId;
      ArrayList matchingAccounts = new ArrayList<>();

      for (Object element : clientAccounts) {
         ClientInfo.Account account = (ClientInfo.Account)element;
         boolean matches = true;
         // With clientId 7 only accounts whose client id is 7 pass. A null clientId skips the
         // comparison, so every account matches.
         if (clientId != null && account.getClientId() != clientId.longValue()) {
            matches = false;
         }

         if (matches) {
            matchingAccounts.add(element);
         }
      }

      // The statement accounts of each kept account are gathered in account order and handed to
      // CollectionsKt.flatten as one collection of lists.
      Collection statementAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingAccounts, 10));
      Iterator iterator = matchingAccounts.iterator();

      while(iterator.hasNext()) {
         statementAccounts.add(((ClientInfo.Account)iterator.next()).getStatementAccounts());
      }

      // flatten joins the lists in order: two kept accounts with 2 and 3 statement accounts give
      // 5, and no kept accounts give an empty list.
      return CollectionsKt.flatten(statementAccounts);
   }
}
