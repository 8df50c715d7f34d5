/*
 * Compares two limit items by sort order via compareValues, where a null sort order comes before
 * any value; other types fail the cast.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import java.util.Comparator;

import limititems.LimitItem;

import kotlin.comparisons.ComparisonsKt;

public final class SortByKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LimitItem)first).getSortOrder(), ((LimitItem)second).getSortOrder());
   }
}
