package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.CorporateCardModel;
import app.obdedex.mapping.CorporateCardMapper;
import app.obdedex.model.CorporateCardItemModel;

import java.util.List;

/**
 * Function reference to CorporateCardMapper.map. The receiver given to the constructor is cast back to
 * CorporateCardMapper on every call.
 */
final class AttachedCardsMapper extends FunctionReferenceImpl implements Function1 {
    AttachedCardsMapper(Object receiver) {
        super(1, receiver, CorporateCardMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<CorporateCardItemModel> invoke(List<CorporateCardModel> p0) {
        return ((CorporateCardMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List) p0);
    }
}
