/*
 * Flattens a ClientInfo into one list of statement accounts in account order, using the same steps
 * as AccountListMapper. SbpQrCodeInteractor.isBlocked passes this list to
 * DifferentAccountsChecker, which decides whether any account qualifies.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;
import kotlin.collections.CollectionsKt;

final class AccountsExtractor extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
   public static final AccountsExtractor INSTANCE = new AccountsExtractor();

   AccountsExtractor() {
      super( 1 );
   }

   @Override
   public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo ) {
      Intrinsics.checkNotNullParameter( clientInfo, "clientInfo" );
      Iterable<ClientInfo.Account> accounts = (Iterable) clientInfo.getAccounts();
      // Capacity is the account count, or 10 for an Iterable that isn't a Collection. It sizes
      // only the intermediate list of per-account lists, not the flattened result.
      Collection statementAccounts = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( accounts, 10 ) );

      for( ClientInfo.Account account : accounts ) {
         statementAccounts.add( account.getStatementAccount() );
      }

      return CollectionsKt.flatten( statementAccounts );
   }
}
