package app.documents3;

import collections.CollectionsKt;
import collections.MapsKt;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;
import java.util.Map;

import api.response.ThesaurusFilteredResponse;

/**
 * Reduces a filtered response to one map. When the content list is null, or CollectionsKt.V gives
 * null for it, the result falls back to MapsKt.g().
 */
final class FirstContentMapper extends Lambda<Map<String, ? extends String>> implements Function1<ThesaurusFilteredResponse, Map<String, ? extends String>> {
    public static final FirstContentMapper instance = new FirstContentMapper();

    FirstContentMapper() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ThesaurusFilteredResponse it) {
        Intrinsics.f(it, "it");
        List<Map<String, String>> content = it.getContent();
        Map map = content != null ? (Map) CollectionsKt.V(content) : null;
        Map map2 = map;
        return map2 == null ? MapsKt.g() : map2;
    }
}
