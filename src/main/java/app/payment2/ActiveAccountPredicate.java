/*
 * Predicate that keeps a statement account only when its status is AccountStatus.ACTIVE. It holds
 * no state, so the single INSTANCE is shared by every filter run.
 */
package app.payment2;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActiveAccountPredicate extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   public static final ActiveAccountPredicate INSTANCE = new ActiveAccountPredicate();

   ActiveAccountPredicate() {
      super(1);
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
      Intrinsics.checkNotNullParameter(account, "account");
      return account.getStatus() == AccountStatus.ACTIVE;
   }
}
