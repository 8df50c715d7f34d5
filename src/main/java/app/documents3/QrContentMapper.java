/*
 * Reduces a thesaurus filtered response to a single field map. It returns the first row of the
 * response content, or an empty map when the content is null or has no rows. Callers share the
 * single INSTANCE as the mapping function.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrContentMapper extends Lambda<Map<String, ? extends String>> implements Function1<ThesaurusFilteredResponse, Map<String, ? extends String>> {
    public static final QrContentMapper INSTANCE = new QrContentMapper();

    QrContentMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ThesaurusFilteredResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        if (content != null) {
            Map entryFields = (Map) CollectionsKt.firstOrNull((List)content);
            if (entryFields != null) {
                return entryFields;
            }
        }

        return MapsKt.emptyMap();
    }
}
