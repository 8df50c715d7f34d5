/*
 * Converts a thesaurus response into list items: a default item comes first, then one item per
 * content row in order. When content is null, the list holds only the default item.
 */
package app.chart.mapping;

import api.response.ThesaurusResponse;

import app.mapper3.Mapper;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class EntryListMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final EntryListMapper INSTANCE = new EntryListMapper();

    private EntryListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List entries = CollectionsKt.createListBuilder();
        // leading entry built with all default values
        entries.add(new FullScreenThesaurusItem(null, null, null, null, 15, null));
        List<Map<String, String>> rows = from.getContent();
        if (rows != null) {
            Iterable<Map<String, String>> iterable = rows;
            Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (Map<String, String> row : iterable) {
                String id = row.get("id");
                String description = row.get("description");
                // A missing id or description key becomes an empty string. Mask 12 flags the third
                // and fourth parameters so they take their defaults, as 15 does for all four in
                // the leading item.
                FullScreenThesaurusItem entry = new FullScreenThesaurusItem(id == null ? "" : id, description == null ? "" : description, null, null, 12, null);
                results.add(entries.add(entry));
            }
        }

        // build seals the builder, and the returned list is read-only.
        return CollectionsKt.build(entries);
    }
}
