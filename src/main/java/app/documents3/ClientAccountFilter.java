package app.documents3;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import app.account.ClientInfo;

import app.ui.format.CurrencyUtils;

/**
 * Passes only accounts whose currency code is among CurrencyUtils' ruble codes; accounts in any
 * other currency are dropped.
 */
final class ClientAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   public static final ClientAccountFilter INSTANCE = new ClientAccountFilter();

   ClientAccountFilter() {
      super( 1 );
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account ) {
      Intrinsics.checkNotNullParameter( account, "account" );
      return CurrencyUtils.INSTANCE.getRubleCodes().contains( account.getCurrencyCode() );
   }
}
