/*
 * Wraps TokenItemMapper.map on a fixed receiver as a Function1, so that onTokenPasswordEntered can
 * turn the synced-contact list into token key items inside an Rx map step.
 */
package com.melrinia.mobile.presentation.feature.es.select.mvp;

import java.util.List;

import keys.TokenSignKeyItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.TokenBravizoModel;

import tokenmapper.TokenItemMapper;

final class KeyListMapper extends FunctionReferenceImpl implements Function1 {
  KeyListMapper(Object receiver) {
    super(1, receiver, TokenItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((List) o);
  }

  public final List<TokenSignKeyItem> invoke(List<TokenBravizoModel> infos) {
    // A null list fails this parameter check before map is reached.
    Intrinsics.checkNotNullParameter(infos, "p0");
    return ((TokenItemMapper) this.receiver).map(infos);
  }
}
