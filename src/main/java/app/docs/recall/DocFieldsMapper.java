/*
 * Singleton function object that turns a document-status ClientInfo, which is not the account one,
 * into its string field map; RecallDocumentUseCase maps the loaded payment document through
 * INSTANCE.
 */
package app.docs.recall;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import app.document.status.ClientInfo;

final class DocFieldsMapper extends Lambda<Map<String, ? extends String>> implements Function1<ClientInfo, Map<String, ? extends String>> {
    public static final DocFieldsMapper INSTANCE = new DocFieldsMapper();

    DocFieldsMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ClientInfo r) {
        Intrinsics.checkNotNullParameter(r, "r");
        return r.getFields();
    }
}
