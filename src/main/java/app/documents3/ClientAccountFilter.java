/*
 * Second predicate in DifferentAccountsChecker's chain: it keeps a statement account only when its
 * currency code appears in CurrencyUtils.INSTANCE.getRubleCodes(). INSTANCE holds no state.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.ui.format.CurrencyUtils;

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
