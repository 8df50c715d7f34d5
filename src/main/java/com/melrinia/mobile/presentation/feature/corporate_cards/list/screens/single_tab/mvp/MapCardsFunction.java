/*
 * Wraps CorporateCardMapper.map as a one-argument Kotlin function so the card presenter can pass
 * it into an Rx map step. invoke casts its argument to a list of card models and forwards it to
 * map2.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.account.CorporateCardModel;

import item.CorpCardItem;

import app.obdedex.mapping.CorporateCardMapper;

/**
 * Function object for CorporateCardMapper.map; the receiver is the mapper passed to the constructor.
 */
final class MapCardsFunction extends FunctionReferenceImpl implements Function1 {

  MapCardsFunction(Object obj) {
    // Arity 1, the bound receiver, the owner class, the name and the signature describe the
    // referenced method. The receiver is cast back to CorporateCardMapper in map2.
    super(1, obj, CorporateCardMapper.class, "map",
        "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

  public final List<CorpCardItem> map2(List<CorporateCardModel> p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    // A non-list argument to invoke fails with ClassCastException, and a null list fails the
    // not-null check before the mapper runs.
    return (List) ((CorporateCardMapper) this.receiver).map(p0);
  }

  @Override
  public Object invoke(Object o) {
    return map2((List<CorporateCardModel>) o);
  }
}
