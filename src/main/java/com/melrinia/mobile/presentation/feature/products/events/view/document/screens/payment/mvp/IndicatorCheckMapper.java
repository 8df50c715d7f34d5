/*
 * Wraps IndicatorResultMapper.map as a one-argument function so it can be passed to an Rx map
 * step; the base class holds the receiver, and each call casts it.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp;

import app.account.IndicatorCheckModel;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import mapper.IndicatorResultMapper;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Function object that forwards to IndicatorResultMapper.map. The receiver passed in must be
 * an IndicatorResultMapper, or invoke fails with a ClassCastException.
 */
final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel> {
    IndicatorCheckMapper(Object mapper) {
        // The arity 1, the bound receiver, the owning class, the method name and its JVM signature
        // describe the referenced method; nothing here checks that the receiver belongs to that
        // class.
        super(1, mapper, IndicatorResultMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;)Lcom/melrinia/mobile/presentation/feature/contractor/create_contractor/model/IndicatorCheckResultScreenModel;", 0);
    }

    @Override
    public final IndicatorCheckResultScreenModel invoke(IndicatorCheckModel p0) {
        return ((IndicatorResultMapper) this.receiver).map(p0);
    }
}
