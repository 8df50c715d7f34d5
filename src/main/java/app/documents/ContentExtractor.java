/*
 * Stateless Function1 that pulls the row list out of a thesaurus response; BankSearchUseCase uses
 * the single shared INSTANCE.
 */
package app.documents;

import api.response.ThesaurusFilteredResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

final class ContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusFilteredResponse, List<? extends Map<String, ? extends String>>> {
    public static final ContentExtractor INSTANCE = new ContentExtractor();

    ContentExtractor() {
        super(1);
    }

    @Override // Function1
    public final List<Map<String, String>> invoke(ThesaurusFilteredResponse r) {
        Intrinsics.checkNotNullParameter(r, "r");
        List<Map<String, String>> content = r.getContent();
        // Null content becomes an empty list, so later steps never see null and simply produce no
        // banks.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
