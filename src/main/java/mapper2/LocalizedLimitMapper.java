/*
 * Reads one corporate card limit from a thesaurus topic's string map into CorporateCardLimitModel.
 * Eight columns are looked up one after another, each by lowercasing its upper-case column name.
 * Each missing column becomes "", so all eight constructor arguments are non-null. The Russian and
 * English type and period texts are both read and stored side by side.
 */
package mapper2;

import api.response.ThesaurusTopicResponse;
import app.account.CorporateCardLimitModel;
import app.mapper3.Mapper;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedLimitMapper implements Mapper<ThesaurusTopicResponse, CorporateCardLimitModel> {
    /**
     * INSTANCE is the single instance, and the mapper has no fields, so it can be shared across
     * calls.
     */
    public static final LocalizedLimitMapper INSTANCE = new LocalizedLimitMapper();

    private LocalizedLimitMapper() {
    }

    @Override
    public CorporateCardLimitModel map(ThesaurusTopicResponse from) {
        // Keys are written in upper case and lowercased before lookup, e.g. "LIMIT_CODE" becomes
        // "limit_code"; a key with an I uses Locale.ROOT, as a Turkish default locale would lower it
        // to a dotless i. Map keys must therefore be stored in lower case to match.
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> idFields = from.a();
        Locale idLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(idLocale, "getDefault(...)");
        String idKey = "ID".toLowerCase(idLocale);
        Intrinsics.checkNotNullExpressionValue(idKey, "toLowerCase(...)");
        // Example: a map {"id": "42", "limit_code": "D1"} yields id "42", limitCode "D1" and ""
        // for the other six fields.
        String id = idFields.get(idKey);
        if (id == null) {
            id = "";
        }
        Map<String, String> limitCodeFields = from.a();
        Locale limitCodeLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(limitCodeLocale, "getDefault(...)");
        String limitCodeKey = "LIMIT_CODE".toLowerCase(limitCodeLocale);
        Intrinsics.checkNotNullExpressionValue(limitCodeKey, "toLowerCase(...)");
        // Every column follows the same three steps: pick a locale, lowercase the column name,
        // then look it up. A value that is present but empty stays "", so empty and missing
        // columns cannot be told apart afterwards.
        String limitCode = limitCodeFields.get(limitCodeKey);
        if (limitCode == null) {
            limitCode = "";
        }
        Map<String, String> appearanceIdFields = from.a();
        Locale appearanceIdLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(appearanceIdLocale, "getDefault(...)");
        String appearanceIdKey = "APPEARANCE_ID".toLowerCase(appearanceIdLocale);
        Intrinsics.checkNotNullExpressionValue(appearanceIdKey, "toLowerCase(...)");
        String appearanceId = appearanceIdFields.get(appearanceIdKey);
        if (appearanceId == null) {
            appearanceId = "";
        }
        Map<String, String> typeRuFields = from.a();
        // If a column read with getDefault, such as this one, is renamed to contain an I, its
        // locale must be switched to Locale.ROOT as well.
        Locale typeRuLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(typeRuLocale, "getDefault(...)");
        String typeRuKey = "TYPE_RU".toLowerCase(typeRuLocale);
        Intrinsics.checkNotNullExpressionValue(typeRuKey, "toLowerCase(...)");
        String typeRu = typeRuFields.get(typeRuKey);
        if (typeRu == null) {
            typeRu = "";
        }
        Map<String, String> periodRuFields = from.a();
        Locale periodRuLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(periodRuLocale, "getDefault(...)");
        String periodRuKey = "PERIOD_RU".toLowerCase(periodRuLocale);
        Intrinsics.checkNotNullExpressionValue(periodRuKey, "toLowerCase(...)");
        String periodRu = periodRuFields.get(periodRuKey);
        if (periodRu == null) {
            periodRu = "";
        }
        Map<String, String> maxAmountFields = from.a();
        Locale maxAmountLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(maxAmountLocale, "getDefault(...)");
        String maxAmountKey = "MAX_AMOUNT".toLowerCase(maxAmountLocale);
        Intrinsics.checkNotNullExpressionValue(maxAmountKey, "toLowerCase(...)");
        // maxAmount stays text and is not parsed here, so a value such as "15000.50", or even a
        // non-number, is stored as given.
        String maxAmount = maxAmountFields.get(maxAmountKey);
        if (maxAmount == null) {
            maxAmount = "";
        }
        Map<String, String> typeEnFields = from.a();
        Locale typeEnLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(typeEnLocale, "getDefault(...)");
        String typeEnKey = "TYPE_EN".toLowerCase(typeEnLocale);
        Intrinsics.checkNotNullExpressionValue(typeEnKey, "toLowerCase(...)");
        String typeEn = typeEnFields.get(typeEnKey);
        if (typeEn == null) {
            typeEn = "";
        }
        Map<String, String> periodEnFields = from.a();
        Locale periodEnLocale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(periodEnLocale, "getDefault(...)");
        String periodEnKey = "PERIOD_EN".toLowerCase(periodEnLocale);
        Intrinsics.checkNotNullExpressionValue(periodEnKey, "toLowerCase(...)");
        String periodEn = periodEnFields.get(periodEnKey);
        // Arguments go in read order: id, limitCode, appearanceId, the two Russian texts,
        // maxAmount, then the two English texts. periodEn gets its "" default inline.
        return new CorporateCardLimitModel(id, limitCode, appearanceId, typeRu, periodRu, maxAmount, typeEn, periodEn == null ? "" : periodEn);
    }
}
