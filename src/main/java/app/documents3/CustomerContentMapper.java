/*
 * Turns a filtered thesaurus response into its content rows, where each row is a map from field
 * name to value. A single shared instance is used as the mapper.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

final class CustomerContentMapper extends Lambda<List<Map<String, String>>> implements Function1<ThesaurusFilteredResponse, List<Map<String, String>>> {

    public static final CustomerContentMapper instance = new CustomerContentMapper();

    CustomerContentMapper() {
        super(1);
    }


    @Override
    final public List<Map<String, String>> invoke(ThesaurusFilteredResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");

        List<Map<String, String>> content = response.getContent();
        // A null content becomes an empty list, so callers always receive a list.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
