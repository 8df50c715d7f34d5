/*
 * Turns a filtered thesaurus response into MCC models, reading each row's code, name, group and
 * commission type. Null content gives an empty list.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import api.response.ThesaurusFilteredResponse;
import app.account.MccModel;
import app.mapper3.ListMapper;

/**
 * Маппер списка МСС кодов
 */
public final class MccListMapper extends ListMapper<ThesaurusFilteredResponse, List<? extends MccModel>> {

    public static final MccListMapper INSTANCE = new MccListMapper();

    private MccListMapper() {
    }

    @Override
    public List<MccModel> map(ThesaurusFilteredResponse from) {
        List<Map<String, String>> mccList = from.getContent();
        if (mccList == null) {
            return Collections.emptyList();
        }
        // One model per row, in row order.
        List<MccModel> content = new ArrayList<>(mccList.size());
        for (Map<String, String> item : mccList) {
            // Keys are looked up in lower case, for example "mcc_code". The first three keys are
            // lowered with the default locale and the last with Locale.ROOT. Code and name default
            // to "", while group and commission type stay null when absent.
            content.add(new MccModel(
                    Objects.requireNonNullElse(item.get("MCC_CODE".toLowerCase(Locale.getDefault())), ""),
                    Objects.requireNonNullElse(item.get("NAME".toLowerCase(Locale.getDefault())), ""),
                    item.get("MCC_GROUP".toLowerCase(Locale.getDefault())),
                    item.get("COMMISSION_TYPE".toLowerCase(Locale.ROOT))
            ));
        }
        return content;
    }
}
