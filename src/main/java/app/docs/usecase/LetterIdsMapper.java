/*
 * Function1 that LetterIdsUseCase uses to reduce a DocumentList reply to document ids, in two
 * passes over the rows: first extract, then filter.
 */
package app.docs.usecase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.response.DocumentList;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

final class LetterIdsMapper extends Lambda<List<? extends String>> implements Function1<DocumentList, List<? extends String>> {
    public static final LetterIdsMapper INSTANCE = new LetterIdsMapper();

    LetterIdsMapper() {
        super(1);
    }

    // Collects the non-blank DOC_ID values of the returned letters.
    @Override
    public final List<String> invoke(DocumentList response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable $this$mapTo$iv$iv = response.getDocumentList();
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
        for (Object item$iv$iv : $this$mapTo$iv$iv) {
            Map it = (Map) item$iv$iv;
            // A row without DOC_ID yields an empty string here, which the filter below then drops.
            String str = (String) it.get("DOC_ID");
            if (str == null) {
                str = "";
            }
            destination$iv$iv.add(str);
        }
        ArrayList filtered = new ArrayList();
        Iterator iterator = destination$iv$iv.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // isBlank also removes whitespace-only ids. Rows [{DOC_ID: 12}, {}, {DOC_ID: "  "},
            // {DOC_ID: 12}] give [12, 12], because order is kept and duplicates are not removed.
            if (!StringsKt.isBlank((String) element)) {
                filtered.add(element);
            }
        }
        // An empty reply yields an empty list.
        return filtered;
    }
}
