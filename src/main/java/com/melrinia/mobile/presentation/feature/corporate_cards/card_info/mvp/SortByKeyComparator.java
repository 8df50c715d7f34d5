package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import java.util.Comparator;

import limititems.LimitItem;

import tk0.a_2;

/**
 * Same ordering as ByKeyComparator: only getSortOrder is compared.
 */
public final class SortByKeyComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return a_2.d(((LimitItem)first).getSortOrder(), ((LimitItem)second).getSortOrder());
   }
}
