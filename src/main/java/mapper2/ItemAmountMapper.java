/*
 * Maps a restrictions response into RestrictionsModel through one shared instance that keeps no
 * state. Each restriction's blocked amount text is converted into a BigDecimal, and its account id
 * is kept.
 */
package mapper2;

import kotlin.collections.CollectionsKt;

import app.account.RestrictionsModel;
import api.response.RestrictionsResponse;
import app.mapper3.Mapper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAmountMapper implements Mapper<RestrictionsResponse, RestrictionsModel> {
   public static final ItemAmountMapper INSTANCE = new ItemAmountMapper();

   private ItemAmountMapper() {
   }

   @Override
   public RestrictionsModel map(RestrictionsResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // getRestrictions is iterated directly, so it must not be null. An empty list yields a model
      // with an empty list.
      Iterable<RestrictionsResponse.Restriction> restrictions = (Iterable)from.getRestrictions();
      ArrayList<RestrictionsModel.Restriction> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restrictions, 10));
      Iterator<RestrictionsResponse.Restriction> iterator = restrictions.iterator();

      while(iterator.hasNext()) {
         RestrictionsResponse.Restriction it = iterator.next();
         String blockedAmount = it.getBlockedAmount();
         if (blockedAmount == null) {
            // A missing amount counts as zero. A present amount such as "125.50" becomes
            // BigDecimal 125.50, and text that is not a decimal number makes the BigDecimal
            // constructor throw NumberFormatException.
            blockedAmount = "0";
         }

         list.add(new RestrictionsModel.Restriction(it.getAccountId(), new BigDecimal(blockedAmount)));
      }

      return new RestrictionsModel(list);
   }
}
