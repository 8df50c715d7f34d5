package app.remote;

import api.response.KeyStatusHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * @see NameFetcher#fetch(app.request.KeyCreateRequest)
 */
final class QuoteStripper extends Lambda<KeyStatusHolder> implements Function1<String, KeyStatusHolder> {
    /**
     * Holds no state, so one shared INSTANCE serves every call.
     */
    public static final QuoteStripper INSTANCE = new QuoteStripper();

    QuoteStripper() {
        super(1);
    }

    @Override
    public final KeyStatusHolder invoke(String it) {
        // The KeyStatusHolder is built from the result of StringsKt.replace, not from the raw string.
        return new KeyStatusHolder(StringsKt.replace(it, "\"", "", false));
    }
}
