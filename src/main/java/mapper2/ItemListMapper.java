/*
 * Converts a client balance response into a BalanceList, with one CurrentBalance per result entry,
 * using one shared instance that keeps no state and a private helper for each item. A null result
 * list is treated as empty and gives an empty BalanceList.
 */
package mapper2;

import kotlin.collections.CollectionsKt;

import api.response.ClientBalanceResponse;
import app.account.BalanceList;
import app.mapper3.Mapper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListMapper implements Mapper<ClientBalanceResponse, BalanceList> {
   public static final ItemListMapper INSTANCE = new ItemListMapper();

   private ItemListMapper() {
   }

   private final BalanceList.CurrentBalance mapItem(ClientBalanceResponse.CurrentBalanceContent model) {
      String accountId = model.getAccountId();
      String account = model.getAccount();
      // The balance text is parsed with the BigDecimal constructor, which throws
      // NumberFormatException for text that is not a decimal number. Each entry therefore needs a
      // well-formed balance.
      BigDecimal balance = new BigDecimal(model.getBalance());
      String currency = model.getCurrency();
      String clientComments = model.getClientComments();
      // A missing or empty comment is passed on as null
      String comment = clientComments != null && clientComments.length() > 0 ? clientComments : null;
      return new BalanceList.CurrentBalance(accountId, account, balance, currency, comment);
   }

   @Override
   public BalanceList map(ClientBalanceResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      List<ClientBalanceResponse.CurrentBalanceContent> result = from.getResult();
      Iterable contents = (Iterable)(result == null ? CollectionsKt.emptyList() : result);
      // collectionSizeOrDefault presizes the list to the source size when the source is a
      // collection, and to 10 otherwise.
      ArrayList<BalanceList.CurrentBalance> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
      Iterator iterator = contents.iterator();

      while(iterator.hasNext()) {
         ClientBalanceResponse.CurrentBalanceContent it = (ClientBalanceResponse.CurrentBalanceContent)iterator.next();
         // The helper is called through INSTANCE. The mapper holds no fields, so this behaves the
         // same as calling it on this.
         list.add(INSTANCE.mapItem(it));
      }

      return new BalanceList(list);
   }
}
