/*
 * Turns a loaded list of limit items into the screen's content: the captured card is mapped to a
 * CardInfoModel, the limits are mapped by the captured presenter, and both are returned together
 * as a pair.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.CorporateCardModel;

import limititems.LimitItem;

import models.CardInfoModel;

import app.model.identified.IdentifiedContent;

import mappers.CardInfoMapper;

import kotlin.Pair;
import kotlin.TuplesKt;

final class CardInfoBuilder extends Lambda implements Function1 {
   final CorporateCardModel cardModel;
   final CorporateCardInfoPresenter presenter;

   CardInfoBuilder(CorporateCardModel cardModel, CorporateCardInfoPresenter presenter) {
      super(1);
      this.cardModel = cardModel;
      this.presenter = presenter;
   }

   /**
    * Throws if the list or the captured card is null; the card check names "$cardModel" in its
    * message.
    */
   public final Pair<CardInfoModel, List<IdentifiedContent>> invoke(List<LimitItem> limits) {
      Intrinsics.checkNotNullParameter(limits, "limits");
      CardInfoMapper mapper = CardInfoMapper.INSTANCE;
      CorporateCardModel card = this.cardModel;
      Intrinsics.checkNotNullExpressionValue(card, "$cardModel");
      return TuplesKt.to(mapper.map(card), CorporateCardInfoPresenter.mapLimits(this.presenter, limits));
   }

   @Override
   public Object invoke(Object value) {
      // Bridge from the untyped function call; passing anything but a List fails the cast.
      return invoke((List)value);
   }
}
