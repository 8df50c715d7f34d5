/*
 * Wraps IdNameListMapper.map as a Kotlin function reference, so CreditTermsSuggestions can turn a
 * thesaurus response into code-name items inside Single.map.
 */
package app.payment2;

import app.account.CodeName;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.IdNameListMapper;
import api.response.ThesaurusResponse;

import java.util.List;

final class CreditTermsMapFunction extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends CodeName>> {
    CreditTermsMapFunction(Object obj) {
        // The object passed here becomes the receiver that invoke calls map on; the name and
        // signature strings only describe the reference.
        super(1, obj, IdNameListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<CodeName> invoke(ThesaurusResponse thesaurusResponse) {
        // Rejects a null response before mapping.
        Intrinsics.checkNotNullParameter(thesaurusResponse, "p0");
        return ((IdNameListMapper) this.receiver).map(thesaurusResponse);
    }
}
