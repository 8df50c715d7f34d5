package app.documents3;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

/**
 * Passes only accounts whose type is among AccountType's document account types; this is the last
 * of the three filters in DifferentAccountsChecker.
 */
final class DocumentAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   public static final DocumentAccountFilter INSTANCE = new DocumentAccountFilter();

   DocumentAccountFilter() {
      super( 1 );
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account ) {
      Intrinsics.checkNotNullParameter( account, "account" );
      return AccountType.Companion.documentAccountTypes().contains( account.getType() );
   }
}
