package mapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.mapper3.Mapper;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

/**
 * Rows of a plain reference book (id and name columns), each as a row with that id and name.
 */
public final class DictionaryListMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final DictionaryListMapper INSTANCE = new DictionaryListMapper();

    private DictionaryListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List<ThesaurusModel> items = new ArrayList<>();
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return items;
        }
        for (Map<String, String> row : content) {
            String id = row.get("id");
            String name = row.get("name");
            items.add(new FullScreenThesaurusItem(id == null ? "" : id, name == null ? "" : name, null, null, 12, null));
        }
        return items;
    }
}
