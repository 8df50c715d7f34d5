/*
 * Stateless mapper, shared through a single instance, that turns a save response into its document
 * id and rejects a null response before reading it.
 */
package app.documents;

import api.response.DocId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocIdExtractor extends Lambda<Long> implements Function1<DocId, Long> {
    public static final DocIdExtractor INSTANCE = new DocIdExtractor();

    DocIdExtractor() {
        super(1);
    }

    @Override
    public final Long invoke(DocId response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return response.getDocId();
    }
}
