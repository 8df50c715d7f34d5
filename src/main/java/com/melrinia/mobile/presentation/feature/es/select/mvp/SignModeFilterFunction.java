/*
 * Finishes the key-loading chain in subscribeKeys. It sorts the mapped keys and pairs them with
 * whether the sign modes read at the start include TOKEN. KeysConsumer uses that flag to enable
 * token selection.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import comparator.SignKeyComparator;

import java.util.List;

import keys.SignKeyItem;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.types.SignMode;

final class SignModeFilterFunction extends Lambda<Pair<? extends List<? extends SignKeyItem>, ? extends Boolean>> implements Function1<List<? extends SignKeyItem>, Pair<? extends List<? extends SignKeyItem>, ? extends Boolean>> {
  SignModeFilterFunction(List<? extends SignMode> list) {
    super(1);
    this.signModes = list;
  }

  final List<? extends SignMode> signModes;


  @Override
  public final Pair<List<SignKeyItem>, Boolean> invoke(List<? extends SignKeyItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Sorting with SignKeyComparator gives a new list. Modes without TOKEN give (sorted keys,
    // false), and modes containing TOKEN give (sorted keys, true).
    return TuplesKt.to(CollectionsKt.sortedWith(it, new SignKeyComparator()), signModes.contains(SignMode.TOKEN));
  }
}
