package app.documents3;

import api.response.ThesaurusResponse;

import app.account.NdflRateModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mapper2.RateListMapper;

/**
 * Lets RateListMapper.map be passed where an Function1 from ThesaurusResponse to a list of NdflRateModel
 * is expected.
 */
final class NdflRateMapperFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends NdflRateModel>> {
    NdflRateMapperFunction(Object obj) {
        super(1, obj, RateListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override // Function1
    public final List<NdflRateModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((RateListMapper) this.receiver).map(p0);
    }
}
