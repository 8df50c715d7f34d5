package app.documents3;

import api.response.ThesaurusResponse;

import app.account.SalaryPayMethodModel;

import dl0.l_2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mapper2.ContentMapper;

/**
 * Lets ContentMapper.map be passed where an l_2 from ThesaurusResponse to a list of
 * SalaryPayMethodModel is expected.
 */
final class SalaryMethodMapperFunction extends FunctionReferenceImpl implements l_2<ThesaurusResponse, List<? extends SalaryPayMethodModel>> {
    SalaryMethodMapperFunction(Object obj) {
        super(1, obj, ContentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override // dl0.l_2
    public final List<SalaryPayMethodModel> i(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ContentMapper) this.receiver).map(p0);
    }
}
