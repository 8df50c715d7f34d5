/*
 * Orders limit items by their sort order, comparing with compareValues so a null sort order sorts
 * before any non-null one.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import java.util.Comparator;

import limititems.LimitItem;

import kotlin.comparisons.ComparisonsKt;

public final class ByKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LimitItem)first).getSortOrder(), ((LimitItem)second).getSortOrder());
   }
}
