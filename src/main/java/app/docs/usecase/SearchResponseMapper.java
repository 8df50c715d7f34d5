/*
 * Function1 that DocumentSearchUseCase uses to unwrap a DocumentList reply into its list of
 * string-keyed rows.
 */
package app.docs.usecase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import api.response.DocumentList;

final class SearchResponseMapper extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<DocumentList, List<? extends Map<String, ? extends String>>> {
    public static final SearchResponseMapper INSTANCE = new SearchResponseMapper();

    SearchResponseMapper() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(DocumentList response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Returns the reply's list itself, with no copying or filtering, so the rows are passed on
        // unchanged.
        return response.getDocumentList();
    }
}
