/*
 * Wraps a filtered thesaurus response into a ThesaurusModel built from its a() value and its row
 * maps, substituting an empty list when content is null so the model never holds a null list.
 */
package mapper2;

import api.response.ThesaurusFilteredResponse;
import app.mapper3.Mapper;
import app.thesaurus.ThesaurusModel;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentMapper2 implements Mapper<ThesaurusFilteredResponse, ThesaurusModel> {
    @Override
    public ThesaurusModel map(ThesaurusFilteredResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            content = CollectionsKt.emptyList();
        }
        return new ThesaurusModel(from.a(), content);
    }
}
