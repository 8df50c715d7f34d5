/*
 * Reduces a filtered thesaurus response to its first content row, a map from column name to value,
 * so a lookup by id yields one record. QrCodeGateway.getReportMap applies the shared instance to
 * its response.
 */
package app.documents3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import api.response.ThesaurusFilteredResponse;

/**
 * Same rule as FirstContentMapper: a null content list, or a null from CollectionsKt.firstOrNull, is
 * replaced by MapsKt.emptyMap().
 */
final class NullableContentMapper extends Lambda<Map<String, ? extends String>> implements Function1<ThesaurusFilteredResponse, Map<String, ? extends String>> {
    public static final NullableContentMapper instance = new NullableContentMapper();

    NullableContentMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ThesaurusFilteredResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // For example, content [{a=1}, {a=2}] gives {a=1}. An empty list makes firstOrNull return
        // null, so callers get an empty map and never null.
        Map map = content != null ? (Map) CollectionsKt.firstOrNull(content) : null;
        Map map2 = map;
        return map2 == null ? MapsKt.emptyMap() : map2;
    }
}
