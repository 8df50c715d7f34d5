package budget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.mapper3.Mapper;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

/**
 * Rows of the budget payment reference books (KBK, income sources, purposes, charge bases): the
 * code (kbk or id column) as id and code, the description (or name) as the name.
 */
public final class BudgetThesaurusMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final BudgetThesaurusMapper INSTANCE = new BudgetThesaurusMapper();

    private BudgetThesaurusMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List<ThesaurusModel> items = new ArrayList<>();
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return items;
        }
        for (Map<String, String> row : content) {
            String code = firstOf(row, "kbk", "id");
            items.add(new FullScreenThesaurusItem(code, firstOf(row, "description", "name"), "", code));
        }
        return items;
    }

    private static String firstOf(Map<String, String> row, String key, String otherKey) {
        String value = row.get(key);
        if (value == null) {
            value = row.get(otherKey);
        }
        return value == null ? "" : value;
    }
}
