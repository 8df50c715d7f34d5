/*
 * Turns the content rows of a thesaurus response into salary payment method models, one per row
 * and in row order.
 */
package mapper2;

import api.response.ThesaurusResponse;
import app.account.SalaryPayMethodModel;
import app.mapper3.Mapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContentMapper implements Mapper<ThesaurusResponse, List<? extends SalaryPayMethodModel>> {

    public static final ContentMapper INSTANCE = new ContentMapper();

    private ContentMapper() {
    }

    @Override
    public List<SalaryPayMethodModel> map(ThesaurusResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        List<SalaryPayMethodModel> list;
        // A null content list gives an empty list, not null.
        if (content != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> item : content) {
                String description;
                // The id key must be present and hold a decimal integer. getValue throws
                // NoSuchElementException when it is absent, and parseInt throws
                // NumberFormatException on text such as "7a". A missing description becomes an
                // empty string.
                list.add(new SalaryPayMethodModel(Integer.parseInt(MapsKt.getValue(item, "id")), (description = item.get("description")) != null ? description : ""));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
