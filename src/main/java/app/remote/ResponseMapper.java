/*
 * Singleton Kotlin function that wraps the string map from the topic endpoint in a
 * ThesaurusTopicResponse. CachedPageRepository applies it in its map step, before caching.
 */
package app.remote;

import api.response.ThesaurusTopicResponse;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResponseMapper extends Lambda<ThesaurusTopicResponse> implements Function1<Map<String, String>, ThesaurusTopicResponse> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    ResponseMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ThesaurusTopicResponse invoke(Map<String, String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The map is passed straight to the constructor.
        return new ThesaurusTopicResponse(it);
    }
}
