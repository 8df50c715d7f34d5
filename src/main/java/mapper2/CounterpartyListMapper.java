package mapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.Counterparty;
import api.response.ThesaurusFilteredResponse;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the rows of a filtered counterparty thesaurus (inn, name) to counterparties; no content gives an
 * empty list.
 */
public final class CounterpartyListMapper implements Mapper<ThesaurusFilteredResponse, List<Counterparty>> {
    public static final CounterpartyListMapper INSTANCE = new CounterpartyListMapper();

    private CounterpartyListMapper() {
    }

    @Override
    public List<Counterparty> map(ThesaurusFilteredResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Counterparty> result = new ArrayList<>();
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            for (Map<String, String> row : content) {
                result.add(new Counterparty(row.get("inn"), row.get("name")));
            }
        }
        return result;
    }
}
