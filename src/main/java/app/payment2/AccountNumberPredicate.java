/*
 * Predicate that keeps a statement account only when its currency equals the captured currency
 * string. Intrinsics.areEqual compares with equals, and two nulls match.
 */
package app.payment2;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountNumberPredicate extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   final String $currency;

   AccountNumberPredicate(String currency) {
      super(1);
      this.$currency = currency;
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
      Intrinsics.checkNotNullParameter(account, "account");
      return Intrinsics.areEqual(account.getCurrency(), this.$currency);
   }
}
