/*
 * Function reference bound to a ThesaurusMapper, used as a map step that turns a thesaurus
 * response into a list of thesaurus models.
 */
package app.payment2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.thesaurus.mapper2.ThesaurusMapper;
import api.response.ThesaurusResponse;
import thesaurus.model.ThesaurusModel;

final class ThesaurusMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    ThesaurusMapFunction(Object mapper) {
        super(1, mapper, ThesaurusMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to mapResponse on the receiver supplied at construction. The null check
        // rejects a null response before the mapper sees it.
        return ((ThesaurusMapper) this.receiver).mapResponse(p0);
    }
}
