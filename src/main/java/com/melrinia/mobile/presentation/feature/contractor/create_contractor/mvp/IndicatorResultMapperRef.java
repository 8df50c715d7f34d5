/*
 * Function reference object that lets the INN pipeline map each IndicatorCheckModel to a screen
 * model through IndicatorResultMapper.map. The presenter builds it with
 * IndicatorResultMapper.INSTANCE as the receiver.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import kotlin.jvm.functions.Function1;

import app.account.IndicatorCheckModel;

import internal.FunctionReferenceImpl;

import mapper.IndicatorResultMapper;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

final class IndicatorResultMapperRef extends FunctionReferenceImpl implements Function1<IndicatorCheckModel, IndicatorCheckResultScreenModel> {

    IndicatorResultMapperRef(Object receiver) {
        super(1, receiver, IndicatorResultMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;)Lcom/melrinia/mobile/presentation/feature/contractor/create_contractor/model/IndicatorCheckResultScreenModel;", 0);
    }

    @Override
    public final IndicatorCheckResultScreenModel invoke(IndicatorCheckModel indicatorCheckModel) {
        // Casts the stored receiver back to IndicatorResultMapper, so the object given to the
        // constructor must be one.
        return ((IndicatorResultMapper) receiver).map(indicatorCheckModel);
    }
}
