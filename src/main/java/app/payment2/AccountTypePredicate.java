/*
 * Predicate that keeps a statement account only when its type is contained in the captured list of
 * allowed account types.
 */
package app.payment2;

import app.account.ClientInfo;

import app.account.types.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AccountTypePredicate extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
   final List<AccountType> $availableAccountTypes;

   AccountTypePredicate(List<? extends AccountType> availableAccountTypes) {
      super(1);
      this.$availableAccountTypes = (List<AccountType>)availableAccountTypes;
   }

   @Override
   public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
      Intrinsics.checkNotNullParameter(account, "account");
      // contains uses equals, so an empty list rejects every account.
      return this.$availableAccountTypes.contains(account.getType());
   }
}
