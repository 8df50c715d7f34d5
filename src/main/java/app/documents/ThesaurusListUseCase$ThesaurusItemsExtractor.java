/*
 * Extracts the content rows, a list of string maps, from a mapped ThesaurusModel. It is the last
 * map step of the thesaurus list use case and returns whatever getContent returns.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import app.thesaurus.ThesaurusModel;

final class ThesaurusListUseCase$ThesaurusItemsExtractor extends Lambda<List<? extends Map<String, ? extends String>>>
        implements Function1<ThesaurusModel, List<? extends Map<String, ? extends String>>> {
    /**
     * Stateless instance shared by every call of the use case.
     */
    public static final ThesaurusListUseCase$ThesaurusItemsExtractor INSTANCE = new ThesaurusListUseCase$ThesaurusItemsExtractor();

    ThesaurusListUseCase$ThesaurusItemsExtractor() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(ThesaurusModel thesaurusModel) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "thesaurusModel");
        return thesaurusModel.getContent();
    }
}
