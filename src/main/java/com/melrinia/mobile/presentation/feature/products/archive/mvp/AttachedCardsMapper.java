package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.ObdeDexModel;
import app.obdedex.mapping.ObdeDexMapper;
import app.obdedex.model.ObdeDexItemModel;

import java.util.List;

/**
 * Function reference to ObdeDexMapper.map. The receiver given to the constructor is cast back to
 * ObdeDexMapper on every call.
 */
final class AttachedCardsMapper extends FunctionReferenceImpl implements Function1 {
    AttachedCardsMapper(Object receiver) {
        super(1, receiver, ObdeDexMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<ObdeDexItemModel> invoke(List<ObdeDexModel> p0) {
        return ((ObdeDexMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List) p0);
    }
}
