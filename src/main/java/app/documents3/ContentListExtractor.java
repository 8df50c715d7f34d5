/*
 * Function object that turns a ThesaurusFilteredResponse into its content rows, each a map of
 * strings. SbpQrCodeRepositoryImpl.queryListing maps its listing Single through the shared
 * INSTANCE.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentListExtractor extends Lambda<List<? extends Map<String, ? extends String>>>
        implements Function1<ThesaurusFilteredResponse, List<? extends Map<String, ? extends String>>> {
    public static final ContentListExtractor INSTANCE = new ContentListExtractor();

    ContentListExtractor() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(ThesaurusFilteredResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // A null content becomes an empty list, so the result is never null.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
