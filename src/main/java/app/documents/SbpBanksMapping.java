/*
 * A function object bound to a DictionaryListMapper receiver that turns a thesaurus response into
 * a list of ThesaurusModel. FindSbpBankUseCase uses it to convert the SBP member response.
 */
package app.documents;

import thesaurus.model.ThesaurusModel;

import api.response.ThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.DictionaryListMapper;

final class SbpBanksMapping extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {

    SbpBanksMapping(Object obj) {
        super(1, obj, DictionaryListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the object passed to the constructor, so it must be a
        // DictionaryListMapper or this cast fails.
        return ((DictionaryListMapper) this.receiver).map(p0);
    }
}
