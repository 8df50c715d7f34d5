/*
 * Turns thesaurus rows into ResultStatus entries in row order, choosing the Russian or English
 * reason text by the AppLocale given at construction. A null content list gives an empty list.
 * Otherwise every row must carry numeric "id" and "appearance_id" values.
 */
package mapper2;

import api.response.ThesaurusResponse;
import app.account.ResultStatus;
import app.locale.AppLocale;
import app.mapper3.Mapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReasonListMapper implements Mapper<ThesaurusResponse, List<? extends ResultStatus>> {
    private final AppLocale locale;

    public ReasonListMapper(AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        this.locale = appLocale;
    }

    @Override
    public List<ResultStatus> map(ThesaurusResponse from) {
        List list;
        String reason;
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map map : content) {
                // MapsKt.getValue throws NoSuchElementException when the key is absent, and
                // parseInt throws on non-numeric text, so one bad row fails the whole mapping.
                int id = Integer.parseInt((String) MapsKt.getValue(map, "id"));
                String code = (String) map.get("code");
                if (code == null) {
                    code = "";
                }
                int appearanceId = Integer.parseInt((String) MapsKt.getValue(map, "appearance_id"));
                // Only AppLocale.RU selects reason_ru; every other locale reads reason_en, and a
                // missing text becomes "".
                if (this.locale == AppLocale.RU) {
                    reason = (String) map.get("reason_ru");
                } else {
                    reason = (String) map.get("reason_en");
                }
                if (reason == null) {
                    reason = "";
                }
                String addedInfoRequired = (String) map.get("added_info_required");
                boolean isAddedInfoRequired = false;
                // True only when the value parses to exactly 1. "1" or "01" gives true, while "0",
                // "yes", " 1" or a missing value gives false.
                if (!(addedInfoRequired == null || StringsKt.toIntOrNull(addedInfoRequired) == null || StringsKt.toIntOrNull(addedInfoRequired).intValue() != 1)) {
                    isAddedInfoRequired = true;
                }
                arrayList.add(new ResultStatus(id, code, appearanceId, reason, isAddedInfoRequired));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
