/*
 * Removes double quotes from a string; it is applied to channel confirmation replies.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class StripQuotesMapper extends Lambda<String> implements Function1<String, String> {
    public static final StripQuotesMapper INSTANCE = new StripQuotesMapper();

    StripQuotesMapper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every occurrence is removed, not only the ends: a"b"c becomes abc.
        return StringsKt.replace(it, "\"", "", false);
    }
}
