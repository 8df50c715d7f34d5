/*
 * Wraps each document map of a document list response in a LetterModel and keeps their order; a
 * null document list gives an empty result.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import api.response.DocumentList;
import app.account.LetterModel;
import app.mapper3.Mapper;

/**
 * Маппер списка категорий
 */
public final class CategoryListMapper implements Mapper<DocumentList, List<? extends LetterModel>> {

    public static final CategoryListMapper INSTANCE = new CategoryListMapper();

    private CategoryListMapper() {
    }

    @Override
    public List<LetterModel> map(DocumentList from) {
        // Null is replaced by an empty list, so the loop and the returned list still work when
        // there are no documents.
        List<Map<String, String>> documentList = Objects.requireNonNullElse(from.getDocumentList(), Collections.<Map<String, String>>emptyList());
        // Sized to the input, since each document gives exactly one letter.
        List<LetterModel> letters = new ArrayList<>(documentList.size());
        for (Map<String, String> document : documentList) {
            letters.add(new LetterModel(document));
        }
        return letters;
    }
}
