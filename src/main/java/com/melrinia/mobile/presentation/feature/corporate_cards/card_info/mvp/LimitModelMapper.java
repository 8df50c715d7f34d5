/*
 * Bound function reference that forwards a list of amount and limit pairs to a MoneyMapper held as
 * its receiver and returns the resulting limit items.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import app.account.CorporateCardLimitModel;

import mapper.money.MoneyMapper;

import limititems.LimitItem;

import kotlin.Pair;

final class LimitModelMapper extends FunctionReferenceImpl implements Function1 {
   LimitModelMapper(Object receiver) {
      // The receiver is stored by the superclass and read back in i, where it is cast to
      // MoneyMapper.
      super(1, receiver, MoneyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object value) {
      return i((List)value);
   }

   public final List<LimitItem> i(List<? extends Pair<? extends BigDecimal, CorporateCardLimitModel>> pairs) {
      Intrinsics.checkNotNullParameter(pairs, "p0");
      return ((MoneyMapper)this.receiver).mapList(pairs);
   }
}
