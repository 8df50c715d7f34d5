/*
 * Matches limits loaded for a card with the amounts on the card model, producing amount and limit
 * pairs in the same order as the loaded list.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.account.CorporateCardLimitModel;
import app.account.CorporateCardModel;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

final class LimitPairMapper extends Lambda implements Function1 {
   final CorporateCardModel cardModel;

   LimitPairMapper(CorporateCardModel cardModel) {
      super(1);
      this.cardModel = cardModel;
   }

   // Pairs each loaded limit with the amount of the card limit at the same position.
   public final List<Pair<BigDecimal, CorporateCardLimitModel>> invoke(List<CorporateCardLimitModel> limits) {
      Intrinsics.checkNotNullParameter(limits, "limits");
      Iterable iterable = (Iterable)limits;
      CorporateCardModel card = this.cardModel;
      // Preallocates for the list's size when it is a Collection, otherwise for 10 elements.
      Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      int index = 0;

      for(Iterator iterator = iterable.iterator(); iterator.hasNext(); ++index) {
         Object element = iterator.next();
         // Guards against the index wrapping past Integer.MAX_VALUE into negative values.
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         CorporateCardLimitModel limit = (CorporateCardLimitModel)element;
         // The card must have at least as many limits as were loaded, since get throws for an
         // index past its end; for example loaded [A, B] with card amounts [100, 500] gives [(100,
         // A), (500, B)].
         pairs.add(TuplesKt.to(((CorporateCardModel.Limit)card.getLimits().get(index)).getAmount(), limit));
      }

      return (List)pairs;
   }

   @Override
   public Object invoke(Object value) {
      return invoke((List)value);
   }
}
