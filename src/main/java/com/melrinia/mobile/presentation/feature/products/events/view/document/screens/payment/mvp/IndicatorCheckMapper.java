package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp;

import com.melrinia.mobile.domain.model.IndicatorCheckModel;
import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import indicator.IndicatorCheckResultMapper;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Function object that forwards to IndicatorCheckResultMapper.map. The receiver passed in must be
 * an IndicatorCheckResultMapper, or invoke fails with a ClassCastException.
 */
final class IndicatorCheckMapper extends FunctionReferenceImpl implements Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel> {
    IndicatorCheckMapper(Object mapper) {
        super(1, mapper, IndicatorCheckResultMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;)Lcom/melrinia/mobile/presentation/feature/contractor/create_contractor/model/IndicatorCheckResultScreenModel;", 0);
    }

    @Override
    public final IndicatorCheckResultScreenModel invoke(IndicatorCheckModel p0) {
        return ((IndicatorCheckResultMapper) this.receiver).map(p0);
    }
}
