package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountType;

/**
 * Passes only accounts whose type is among AccountType's available (payment) account types; this is the last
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
      return AccountType.Companion.getAvailableAccountTypes().contains( account.getType() );
   }
}
