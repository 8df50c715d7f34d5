/*
 * Converts a thesaurus response's content rows into code-name pairs, parsing each row's "id" as an
 * integer. Null content gives an empty list.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import api.response.ThesaurusResponse;
import app.account.CodeName;
import app.mapper3.Mapper;
import kotlin.collections.MapsKt;

/**
 * Маппер списка CodeName
 */
public final class IdNameListMapper implements Mapper<ThesaurusResponse, List<? extends CodeName>> {

    public static final IdNameListMapper INSTANCE = new IdNameListMapper();

    private IdNameListMapper() { }

    @Override
    public List<CodeName> map(ThesaurusResponse from) {
        List<Map<String, String>> list = from.getContent();
        if (list == null) {
            return Collections.emptyList();
        }
        List<CodeName> codeNames = new ArrayList<>(list.size());
        for (Map<String, String> item : list) {
            // MapsKt.getValue throws NoSuchElementException when "id" is absent, and parseInt
            // throws for an id that is not a number; a missing name becomes "".
            codeNames.add(new CodeName(Integer.parseInt(MapsKt.getValue(item, "id")), Objects.requireNonNullElse(item.get("name"), "")));
        }
        return codeNames;
    }

}
