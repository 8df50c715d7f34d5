/*
 * Wraps each map of field names to values in a NewDocResponse; its one stateless INSTANCE is what
 * MapResultAdapter uses in its map step.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import api.response.NewDocResponse;

final class MapResultWrapper extends Lambda<NewDocResponse> implements Function1<Map<String, ? extends Object>, NewDocResponse> {
    public static final MapResultWrapper INSTANCE = new MapResultWrapper();

    MapResultWrapper() {
        super(1);
    }

    @Override
    public final NewDocResponse invoke(Map<String, ? extends Object> map) {
        // A null map is rejected before wrapping.
        Intrinsics.checkNotNullParameter(map, "it");
        return new NewDocResponse(map);
    }
}
