/*
 * Turns a thesaurus response made of key-value rows into full-screen thesaurus items, one per row,
 * reading the code and country keys of each map.
 */
package country.mapping;

import app.mapper3.Mapper;

import api.response.ThesaurusResponse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

public final class CountryCodeMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final CountryCodeMapper INSTANCE = new CountryCodeMapper();

    private CountryCodeMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List<ThesaurusModel> list;
        List<Map<String, String>> content = from.getContent();
        // A response without content maps to an empty list rather than null.
        if (content != null) {
            Iterable<Map<String, String>> items = content;
            // Capacity starts at the row count when content is a collection and falls back to 10
            // otherwise.
            List<ThesaurusModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Map<String, String> map : items) {
                String code = map.get("code");
                if (code == null) {
                    code = "";
                }
                String id = code;
                // the code serves both as the item id and as its value
                String value = map.get("code");
                if (value == null) {
                    value = "";
                }
                String country = map.get("country");
                String text = country == null ? "" : country;
                // Missing keys become empty strings; for example a row {code=AT, country=Austria}
                // yields id AT, text Austria and value AT, while a row with no country gets empty
                // text.
                mapped.add(new FullScreenThesaurusItem(id, text, null, value, 4, null));
            }
            list = mapped;
        } else {
            list = null;
        }
        List<ThesaurusModel> result = list == null ? CollectionsKt.emptyList() : list;
        return result;
    }
}
