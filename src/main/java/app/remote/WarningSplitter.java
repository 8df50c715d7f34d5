/*
 * Turns a flat string map into a DocValidateResponse. Entries whose key begins with "WARN_" go to
 * the second map and all others go to the first, so every entry lands in exactly one. Both maps
 * are LinkedHashMaps and keep the input's iteration order. Keys and values are copied as they are,
 * so the "WARN_" prefix stays on warning keys.
 */
package app.remote;

import api.response.DocValidateResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;

/**
 * Splits a validation map by whether StringsKt.startsWith matches each key against "WARN_".
 */
final class WarningSplitter extends Lambda implements Function1 {
    public static final WarningSplitter INSTANCE = new WarningSplitter();

    WarningSplitter() {
        super(1);
    }

    public final DocValidateResponse invoke(Map<String, String> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : response.entrySet()) {
            // The match is case-sensitive because the flag is false: "warn_x" stays in the first
            // map. For {"A":"x","WARN_B":"y"} the result is first {"A":"x"} and second
            // {"WARN_B":"y"}.
            if (!StringsKt.startsWith(entry.getKey(), "WARN_", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry<String, String> entry2 : response.entrySet()) {
            if (StringsKt.startsWith(entry2.getKey(), "WARN_", false)) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        // An empty input gives two empty maps rather than null.
        return new DocValidateResponse(linkedHashMap, linkedHashMap2);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        return invoke((Map) obj);
    }
}
