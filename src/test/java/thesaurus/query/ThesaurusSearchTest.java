package thesaurus.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.account.types.ThesaurusKey;
import app.thesaurus.mapper2.ThesaurusMapper;
import bankinfo.BankInfo;
import org.junit.Test;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

/**
 * How a reference book is searched (the bank's filter expression for the typed text, and the
 * local match on a row) and how the bank's rows become the rows a screen lists.
 */
public class ThesaurusSearchTest {

    @Test
    public void serverQueryBuildsTheFilterExpressionForTheText() {
        ThesaurusQuery.ServerQuery byDefault = new ThesaurusQuery.ServerQuery();
        assertEquals("[id] hasIgnoreCase 'sber' || [name] hasIgnoreCase 'sber'", byDefault.getQuery().invoke("sber"));
        ThesaurusQuery.ServerQuery own = new ThesaurusQuery.ServerQuery(text -> "[code]==" + text);
        assertEquals("[code]==643", own.getQuery().invoke("643"));
    }

    @Test
    public void localQueryMatchesIdNameOrSecondaryFieldIgnoringCase() {
        ThesaurusQuery.LocalQuery local = new ThesaurusQuery.LocalQuery();
        ThesaurusModel row = new FullScreenThesaurusItem("21", "Паспорт гражданина РФ", "основной", "21");
        assertTrue(local.getQuery().invoke("паспорт", row));
        assertTrue(local.getQuery().invoke("21", row));
        assertTrue(local.getQuery().invoke("ОСНОВ", row));
        assertFalse(local.getQuery().invoke("виза", row));
    }

    @Test
    public void rowsAreMappedByTheBookType() {
        List<ThesaurusModel> countries = new ThesaurusMapper(ThesaurusKey.COUNTRY)
                .mapResponse(response(row("code", "643", "country", "Россия")));
        assertEquals("643", countries.get(0).getId());
        assertEquals("643", countries.get(0).getCode());
        assertEquals("Россия", countries.get(0).getName());

        List<ThesaurusModel> banks = new ThesaurusMapper(ThesaurusKey.RUSSIAN_SWIFT)
                .mapResponse(response(row("bik", "044525225", "bank_name", "ПАО Банк", "bill_corr", "30101810400000000225")));
        BankInfo bank = (BankInfo) banks.get(0);
        assertEquals("044525225", bank.getId());
        assertEquals("ПАО Банк", bank.getName());
        assertEquals("30101810400000000225", bank.getAdditionalField());

        List<ThesaurusModel> plain = new ThesaurusMapper(ThesaurusKey.EMPLOYEE)
                .mapResponse(response(row("id", "7", "name", "Иванов И. И.")));
        assertEquals(Arrays.asList("7", "Иванов И. И."), Arrays.asList(plain.get(0).getId(), plain.get(0).getName()));

        assertTrue(new ThesaurusMapper(ThesaurusKey.SWIFT).mapResponse(response(null)).isEmpty());
    }

    private static Map<String, String> row(String... keysAndValues) {
        Map<String, String> row = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    @SafeVarargs
    private static ThesaurusResponse response(Map<String, String>... rows) {
        List<Map<String, String>> content = rows == null ? null : Arrays.asList(rows);
        return new ThesaurusResponse() {
            @Override
            public Map<String, String> getHeader() {
                return Collections.emptyMap();
            }

            @Override
            public List<Map<String, String>> getContent() {
                return content;
            }
        };
    }
}
