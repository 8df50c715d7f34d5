/*
 * Adapts a receiver object into a one-argument function that rejects a null
 * IndicatorCheckResponse, casts the receiver to SummaryMapper2 and returns its
 * IndicatorCheckModel. IndicatorCheckRepository.getContractDetails applies it before its error
 * fallback.
 */
package app.documents3;

import api.response.IndicatorCheckResponse;

import app.account.IndicatorCheckModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.SummaryMapper2;

/**
 * Lets SummaryMapper2.map be passed where an Function1 from IndicatorCheckResponse to
 * IndicatorCheckModel is expected.
 */
final class IndicatorCheckMapperFunction extends FunctionReferenceImpl implements Function1<IndicatorCheckResponse, IndicatorCheckModel> {
    IndicatorCheckMapperFunction(Object obj) {
        super(1, obj, SummaryMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
    }

    @Override // Function1
    public final IndicatorCheckModel invoke(IndicatorCheckResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // An exception thrown here is turned into the fallback model by the caller's
        // onErrorReturn.
        return ((SummaryMapper2) this.receiver).map(p0);
    }
}
