/*
 * Singleton function that takes the content rows of a thesaurus response, each row a string-keyed
 * map.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ThesaurusResponse;

import java.util.List;
import java.util.Map;

final class MerchantListExtractor extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<ThesaurusResponse, List<? extends Map<String, ? extends String>>> {
    public static final MerchantListExtractor INSTANCE = new MerchantListExtractor();

    MerchantListExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<Map<String, String>> invoke(ThesaurusResponse merchantsResponse) {
        Intrinsics.checkNotNullParameter(merchantsResponse, "it");
        List<Map<String, String>> contentMap = merchantsResponse.getContent();
        // A null content becomes an empty list, so later map steps and filters never receive null,
        // and an empty thesaurus simply yields no merchants.
        return contentMap == null ? CollectionsKt.emptyList() : contentMap;
    }
}
