/*
 * Flattens a response's parameter map of arbitrary values into a string-to-string map, keeping the
 * source map's iteration order through a LinkedHashMap.
 */
package mapper2;

import api.response.ParamsResponse;
import app.mapper3.ListMapper;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsMapper extends ListMapper<ParamsResponse, Map<String, ? extends String>> {

    public static final ParamsMapper INSTANCE = new ParamsMapper();

    private ParamsMapper() {
    }

    @Override
    public Map<String, String> map(ParamsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, Object> params = from.getParams();
        // mapCapacity sizes the map so all entries fit without a resize.
        Map<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String text;
            // Strings are kept as they are. Any other value, null included, goes through
            // String.valueOf, so null becomes "null" and the number 42 becomes "42".
            if (value instanceof String) {
                String stringValue = value instanceof String ? (String) value : null;
                text = stringValue == null ? "" : stringValue;
            } else {
                text = String.valueOf(value);
            }
            linkedHashMap.put(key, text);
        }
        return linkedHashMap;
    }
}
