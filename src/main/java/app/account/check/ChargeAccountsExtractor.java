/*
 * Pulls the list of charge account rows out of a thesaurus response for the BicAccountChecker
 * pipeline.
 */
package app.account.check;

import api.response.ThesaurusResponse;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChargeAccountsExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusResponse, List<? extends Map<String, ? extends String>>> {
    public static final ChargeAccountsExtractor INSTANCE = new ChargeAccountsExtractor();

    ChargeAccountsExtractor() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(ThesaurusResponse chargeAccountsResponse) {
        Intrinsics.checkNotNullParameter(chargeAccountsResponse, "it");
        List<Map<String, String>> content = chargeAccountsResponse.getContent();
        // Null content becomes an empty list, so the matcher downstream sees no rows and reports
        // false instead of failing on null.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
