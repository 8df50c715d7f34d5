/*
 * Returns the limit items ordered by their sort order in a new list, leaving the input list as it
 * is.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import limititems.LimitItem;

import kotlin.collections.CollectionsKt;

final class SortedLimitsMapper extends Lambda implements Function1 {
   public static final SortedLimitsMapper INSTANCE = new SortedLimitsMapper();

   SortedLimitsMapper() {
      super(1);
   }

   public final List<LimitItem> invoke(List<LimitItem> limits) {
      Intrinsics.checkNotNullParameter(limits, "limits");
      // sortedWith is stable, so items with equal sort order keep their incoming order.
      return CollectionsKt.sortedWith((Iterable)limits, new SortByKeyComparator<>());
   }

   @Override
   public Object invoke(Object value) {
      return invoke((List)value);
   }
}
