package app.remote;

import api.response.KeyStatusHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl0.m_2;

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
        // The KeyStatusHolder is built from the result of m_2.C, not from the raw string.
        return new KeyStatusHolder(m_2.C(it, "\"", "", false, 4, null));
    }
}
