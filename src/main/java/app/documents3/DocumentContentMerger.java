/*
 * Turns a document content map into a new mutable copy with extraContent laid over it, so extra
 * values win on shared keys; the input map itself is left unchanged.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentContentMerger extends Lambda implements Function1 {
    final Map<String, String> extraContent;

    DocumentContentMerger(Map<String, String> map) {
        super(1);
        extraContent = map;
    }

    public final Map<String, String> invoke(Map<String, String> doc) {
        Map<String, String> result;
        Intrinsics.checkNotNullParameter(doc, "doc");
        result = MapsKt.toMutableMap(doc);
        Map<String, String> extra = extraContent;
        // A null extra map is allowed and simply yields the plain copy.
        if (extra != null) {
            result.putAll(extra);
        }

        return result;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Map) value);
    }
}
