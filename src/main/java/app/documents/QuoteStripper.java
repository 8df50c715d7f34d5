/*
 * Removes every double-quote character from a string, so a value sent as "ab" with its quotes
 * comes back as ab.
 */
package app.documents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class QuoteStripper extends Lambda<String> implements Function1<String, String> {
    /**
     * Shared instance with no state, which DocumentConfirmUseCase uses in its map step.
     */
    public static final QuoteStripper INSTANCE = new QuoteStripper();

    QuoteStripper() {
        super(1);
    }

    @Override
    public final String invoke(String s) {
        // Matching is case-sensitive, and each quote is replaced with nothing, not only the
        // leading and trailing ones.
        return StringsKt.replace(s, "\"", "", false);
    }
}
