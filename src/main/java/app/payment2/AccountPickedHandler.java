/*
 * Handles a dropdown pick by position. It stores the account number at that index of the list
 * given to the adapter, then passes it to the controller's onAccountSelected callback.
 */
package app.payment2;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

final class AccountPickedHandler extends Lambda implements Function1 {
   final AccountSelectionController this$0;
   final List<ClientInfo.Account.StatementAccount> $accounts;

   AccountPickedHandler(AccountSelectionController controller, List<ClientInfo.Account.StatementAccount> accounts) {
      super(1);
      this.this$0 = controller;
      this.$accounts = accounts;
   }

   public final void onAccountPicked(int position) {
      // position must index the same list that the adapter shows; an out-of-range value throws.
      this.this$0.setSelectedAccountId(((ClientInfo.Account.StatementAccount)this.$accounts.get(position)).getAccountNumber());
      String selectedAccountId = this.this$0.getSelectedAccountId();
      // A null account number is stored but skips the callback.
      if (selectedAccountId != null) {
         this.this$0.getOnAccountSelected().invoke(selectedAccountId);
      }

   }

   @Override
   public Object invoke(Object value) {
      this.onAccountPicked(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
