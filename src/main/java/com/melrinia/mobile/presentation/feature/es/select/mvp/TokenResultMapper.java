/*
 * Pairs a mapped token key list with the access flag fixed at construction, so TokenResultHandler
 * in loadTokens gets both the items and whether to show them.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import java.util.List;

import keys.TokenSignKeyItem;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenResultMapper extends Lambda implements Function1 {
  TokenResultMapper(boolean z) {
    super(1);
    this.shouldLoad = z;
  }

  final boolean shouldLoad;

  public final Pair<List<TokenSignKeyItem>, Boolean> invoke(List<TokenSignKeyItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Each list this instance maps gets the same flag.
    return TuplesKt.to(it, shouldLoad);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }
}
