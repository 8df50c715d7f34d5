/*
 * A function object that takes the rows of a filtered thesaurus response, each a map from field
 * name to value, and puts an empty list in place of null content.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CustomerContentExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusFilteredResponse, List<? extends Map<String, ? extends String>>> {
    public static final CustomerContentExtractor INSTANCE = new CustomerContentExtractor();

    CustomerContentExtractor() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(ThesaurusFilteredResponse it) {
        List<Map<String, String>> content = it.getContent();
        // A null content becomes an empty list, so subscribers of SbpCustomerSearch.queryStats
        // need no null check.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
