/*
 * Builds a ThesaurusRussianSwiftModel from one thesaurus topic's string map, looking up each
 * column by its lowercase key. The bik, bank_name and bill_corr columns default to "", while city,
 * delivery and regn pass through and may stay null. The numeric columns become Integers and the
 * treasury column becomes a boolean.
 */
package mapper2;

import api.response.ThesaurusTopicResponse;
import app.mapper3.Mapper;
import app.thesaurus.ThesaurusRussianSwiftModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BankDetailsMapper implements Mapper<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {
    public static final BankDetailsMapper INSTANCE = new BankDetailsMapper();

    private BankDetailsMapper() {
    }

    @Override
    public ThesaurusRussianSwiftModel map(ThesaurusTopicResponse from) {
        String cityText;
        Integer state;
        Integer npsParticipant;
        Intrinsics.checkNotNullParameter(from, "from");
        String bik = from.a().get("bik");
        if (bik == null) {
            bik = "";
        }
        String bankNameValue = from.a().get("bank_name");
        String bankName = bankNameValue == null ? "" : bankNameValue;
        String billCorr = from.a().get("bill_corr");
        if (billCorr == null) {
            billCorr = "";
        }
        String city = from.a().get("city");
        String delivery = from.a().get("delivery");
        String regn = from.a().get("regn");
        // A present nps_participant or state must be a decimal integer, because Integer.parseInt
        // throws NumberFormatException on text such as "yes" or "". A missing key gives null.
        String npsParticipantValue = from.a().get("nps_participant");
        if (npsParticipantValue != null) {
            cityText = city;
            npsParticipant = Integer.valueOf(Integer.parseInt(npsParticipantValue));
        } else {
            cityText = city;
            npsParticipant = null;
        }
        String stateValue = from.a().get("state");
        if (stateValue != null) {
            state = Integer.valueOf(Integer.parseInt(stateValue));
        } else {
            state = null;
        }
        // StringsKt.equals with ignoreCase false is null-safe, and only exactly "1" yields true.
        // Null, "0" and "true" all give false.
        return new ThesaurusRussianSwiftModel(bik, bankName, billCorr, cityText, delivery, regn, npsParticipant, state, StringsKt.equals(from.a().get("is_federal_treasury"), "1", false));
    }
}
