/*
 * Turns a list of statement accounts into a BalanceList, one CurrentBalance per account, using
 * each account's alias as the comment. It implements the raw Mapper type, so map accepts any
 * Object and casts it to a List before handing it to mapList.
 */
package mapper2;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.account.BalanceList;
import app.account.ClientInfo;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeItemMapper implements Mapper {
   public static final ScopeItemMapper INSTANCE = new ScopeItemMapper();

   private ScopeItemMapper() {
   }

   private final BalanceList.CurrentBalance mapItem(ClientInfo.Account.StatementAccount account) {
      String accountId = account.getAccountId();
      String accountNumber = account.getAccount();
      BigDecimal balance = account.getBalance();
      String currency = account.getCurrency();
      String alias = account.getAlias();
      // An empty alias is passed on as null
      String comment = alias.length() > 0 ? alias : null;
      return new BalanceList.CurrentBalance(accountId, accountNumber, balance, currency, comment);
   }

   @Override
   public Object map(Object o) {
      // An argument that is not a List throws ClassCastException here. Element types are only
      // checked when mapItem receives each element.
      return this.mapList((List)o);
   }

   public BalanceList mapList(List<ClientInfo.Account.StatementAccount> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      Iterable<ClientInfo.Account.StatementAccount> accounts = (Iterable)from;
      ArrayList<BalanceList.CurrentBalance> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
      Iterator<ClientInfo.Account.StatementAccount> iterator = accounts.iterator();

      while(iterator.hasNext()) {
         ClientInfo.Account.StatementAccount it = iterator.next();
         list.add(INSTANCE.mapItem(it));
      }

      return new BalanceList(list);
   }
}
