/*
 * Converts thesaurus rows into tax rate models, parsing "id" as an integer and defaulting rate and
 * description to "". Null content gives an empty list.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import api.response.ThesaurusResponse;
import app.account.NdflRateModel;
import app.mapper3.Mapper;

/**
 * Маппер списка ставок
 */
public final class RateListMapper implements Mapper<ThesaurusResponse, List<? extends NdflRateModel>> {

    public static final RateListMapper INSTANCE = new RateListMapper();

    private RateListMapper() { }

    @Override
    public List<NdflRateModel> map(ThesaurusResponse from) {
        List<Map<String, String>> ndflList = from.getContent();
        if (ndflList == null) {
            return Collections.emptyList();
        }
        // One model per row, in row order; an id that is not a number makes parseInt throw
        // NumberFormatException.
        List<NdflRateModel> rates = new ArrayList<>(ndflList.size());
        for (Map<String, String> item : ndflList) {
            // a missing id fails with NullPointerException
            rates.add(new NdflRateModel(
                    Integer.parseInt(Objects.requireNonNull(item.get("id"))),
                    Objects.requireNonNullElse(item.get("rate"), ""),
                    Objects.requireNonNullElse(item.get("description"), "")));
        }
        return rates;
    }
}
