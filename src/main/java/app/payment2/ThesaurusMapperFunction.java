/*
 * Function reference that turns a thesaurus response into a list of thesaurus models by calling
 * mapResponse on the ThesaurusMapper given as receiver; it is the mapping step of the
 * identity-type load.
 */
package app.payment2;

import api.response.ThesaurusResponse;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.ThesaurusModel;

import java.util.List;

import app.thesaurus.mapper2.ThesaurusMapper;

final class ThesaurusMapperFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapperFunction(Object receiver) {
        super(1, receiver, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        // A null response throws here before the mapper runs; the receiver must be a
        // ThesaurusMapper, or the cast fails.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) receiver).mapResponse(p0);
    }
}
