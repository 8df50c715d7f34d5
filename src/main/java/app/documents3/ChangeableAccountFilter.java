/*
 * This predicate runs first in DifferentAccountsChecker's filter chain, before the currency and
 * type checks. The shared INSTANCE holds no state, so the same object serves every call.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

/**
 * Passes an account only if its status is in AccountStatus.getReplenishmentAccountStatuses; every other status
 * is rejected.
 */
final class ChangeableAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   public static final ChangeableAccountFilter INSTANCE = new ChangeableAccountFilter();

   ChangeableAccountFilter() {
      super( 1 );
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account ) {
      Intrinsics.checkNotNullParameter( account, "account" );
      // The result depends only on the account's status and on the list returned by
      // AccountStatus.Companion at call time.
      return AccountStatus.Companion.getReplenishmentAccountStatuses().contains( account.getStatus() );
   }
}
