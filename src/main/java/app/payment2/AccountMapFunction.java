/*
 * Wraps an AccountSelectItemMapper as a one-argument function that turns a list of (statement
 * account, account item info) pairs into adapter items. PayerAccountSelector applies it inside its
 * Single.map.
 */
package app.payment2;

import app.account.AccountItemInfo;
import app.account.ClientInfo;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapts AccountSelectItemMapper.map to Function1. The constructor receiver must be that mapper, since
 * mapToAccounts casts this.receiver to it.
 */
final class AccountMapFunction extends FunctionReferenceImpl implements Function1 {
   AccountMapFunction(Object receiver) {
      // Arity 1 and the receiver are passed to the superclass together with an owner class, a name
      // and a signature. At run time the mapper is reached only through invoke and mapToAccounts.
      super(1, receiver, AccountSelectItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object value) {
      return this.mapToAccounts((List)value);
   }

   public final List<SelectAccountDelegateAdapterItem> mapToAccounts(List<? extends kotlin.Pair<ClientInfo.Account.StatementAccount, ? extends AccountItemInfo>> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((AccountSelectItemMapper)this.receiver).mapList(p0);
   }
}
