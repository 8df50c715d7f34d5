/*
 * Wraps a ThesaurusMapper as a Function1 so EmployeeInfoGateway can map a ThesaurusResponse to a
 * list of thesaurus models inside Single.map.
 */
package app.documents3;

import api.response.ThesaurusResponse;
import app.thesaurus.mapper2.ThesaurusMapper;
import thesaurus.model.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ThesaurusMapping extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapping(Object receiver) {
        super(1, receiver, ThesaurusMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        // Calls mapResponse on the receiver, cast on each call, so a receiver other than a
        // ThesaurusMapper throws ClassCastException.
        return ((ThesaurusMapper) this.receiver).mapResponse(p0);
    }
}
