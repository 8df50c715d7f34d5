/*
 * Orders corporate card items by title using Kotlin's compareValues, which puts a null title
 * first; the presenter uses it to sort cards within each group.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import item.CorpCardItem;

public final class CardTitleComparator<T> implements Comparator {
 @Override
 public final int compare(Object t, Object t2) {
  return ComparisonsKt.compareValues(((CorpCardItem) t).getTitle(), ((CorpCardItem) t2).getTitle());
 }
}
