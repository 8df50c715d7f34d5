/*
 * Orders corporate card items by group name, or by the fallback name that StringUtils.ifEmpty
 * picks in its place, so the presenter can lay out groups alphabetically.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp;

import java.util.Comparator;

import app.util.StringUtils;

import kotlin.comparisons.ComparisonsKt;

import item.CorpCardItem;

public final class CardNameComparator<T> implements Comparator {
 @Override
 public final int compare(Object t, Object t2) {
  CorpCardItem corporateCardItem = (CorpCardItem) t;
  String name = StringUtils.ifEmpty(corporateCardItem.getGroupName(), corporateCardItem.getFallbackName());
  CorpCardItem corporateCardItem2 = (CorpCardItem) t2;
  // Kotlin's compareValues places a null name before any non-null one. An argument that is not a
  // CorpCardItem throws ClassCastException at the casts above.
  return ComparisonsKt.compareValues(name,
      StringUtils.ifEmpty(corporateCardItem2.getGroupName(), corporateCardItem2.getFallbackName()));
 }
}
