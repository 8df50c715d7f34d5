/*
 * Pairs a mapped token key list with the password-check result fixed at construction, so
 * PasswordResultHandler gets both the items and whether to show them.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import java.util.List;

import keys.TokenSignKeyItem;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordResultMapper extends Lambda implements Function1 {
  PasswordResultMapper(Boolean bool) {
    super(1);
    this.isPasswordTrue = bool;
  }

  final Boolean isPasswordTrue;

  /**
   * Each list this instance maps gets the same flag.
   */
  public final Pair<List<TokenSignKeyItem>, Boolean> invoke(List<TokenSignKeyItem> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return TuplesKt.to(it, isPasswordTrue);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }
}
