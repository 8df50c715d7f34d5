package swift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.mapper3.Mapper;
import bankinfo.BankInfo;
import thesaurus.model.ThesaurusModel;

/**
 * Rows of the SWIFT reference book: the SWIFT code as id, the bank's name, its country code, and
 * its city and address as the additional line.
 */
public final class SwiftListMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final SwiftListMapper INSTANCE = new SwiftListMapper();

    private SwiftListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List<ThesaurusModel> items = new ArrayList<>();
        List<Map<String, String>> content = from.getContent();
        if (content == null) {
            return items;
        }
        for (Map<String, String> row : content) {
            String city = valueOf(row, "city");
            String address = valueOf(row, "address");
            String place = city.isEmpty() ? address : address.isEmpty() ? city : city + ", " + address;
            items.add(new BankInfo(valueOf(row, "bic"), valueOf(row, "name"), valueOf(row, "country_code"),
                    valueOf(row, "bic"), place));
        }
        return items;
    }

    private static String valueOf(Map<String, String> row, String key) {
        String value = row.get(key);
        return value == null ? "" : value;
    }
}
