/*
 * Keeps from a list of statement accounts only those that are active, whose currency equals the
 * captured currency and whose type is in the captured type list, and returns them as a new list in
 * their original order. AccountSelectionController maps each loaded client-info result through it.
 */
package app.payment2;

import kotlin.sequences.SequencesKt;

import app.account.ClientInfo;

import app.account.types.AccountType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class AccountListFilter extends Lambda implements Function1 {
   final String $currency;
   final List<AccountType> $availableAccountTypes;

   AccountListFilter(String currency, List<? extends AccountType> availableAccountTypes) {
      super(1);
      this.$currency = currency;
      this.$availableAccountTypes = (List<AccountType>)availableAccountTypes;
   }

   public final List<ClientInfo.Account.StatementAccount> filterAccounts(List<ClientInfo.Account.StatementAccount> accounts) {
      Intrinsics.checkNotNullParameter(accounts, "accounts");
      // The three predicates run lazily in this order over one sequence, and toList builds the
      // list of survivors; an empty input gives an empty list.
      return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable)accounts), ActiveAccountPredicate.INSTANCE), new AccountNumberPredicate(this.$currency)),
              new AccountTypePredicate(this.$availableAccountTypes)));
   }

   @Override
   public Object invoke(Object value) {
      return this.filterAccounts((List)value);
   }
}
