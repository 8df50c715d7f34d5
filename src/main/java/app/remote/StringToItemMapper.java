/*
 * Stateless function object that wraps a String from the API in a new RefsUpdateResult; ItemMapper
 * uses its shared instance in a map step.
 */
package app.remote;

import api.response.RefsUpdateResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringToItemMapper extends Lambda<RefsUpdateResult> implements Function1<String, RefsUpdateResult> {

    public static final StringToItemMapper INSTANCE = new StringToItemMapper();

    StringToItemMapper() {
        super(1);
    }

    @Override
    public final RefsUpdateResult invoke(String it) {
        // A null input fails here before any result object is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new RefsUpdateResult(it);
    }
}
