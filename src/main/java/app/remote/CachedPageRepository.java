/*
 * Loads thesaurus topics cache-first. fetch returns a stored response when the cache holds one for
 * the request. Otherwise fetchRemote asks the corporate API for the topic as a string map, wraps
 * the map via ResponseMapper and stores the result. The cache is checked when fetch is called, not
 * when the Single is subscribed, so a Single obtained before clear still emits the old cached
 * value. clear empties the cache, which sends the next fetch to the API.
 */
package app.remote;

import api.LoggingServiceContract;
import api.response.ThesaurusTopicResponse;
import api2.CorporateApi;
import cache.Cache;
import app.request.ThesaurusTopicRequest;
import io.reactivex.Single;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachedPageRepository implements LoggingServiceContract {
    private final CorporateApi api;
    private final Cache<ThesaurusTopicRequest, ThesaurusTopicResponse> cache;

    public CachedPageRepository(CorporateApi api, Cache<ThesaurusTopicRequest, ThesaurusTopicResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Adapts the Kotlin mapper to RxJava's map operator and casts its result to
     * ThesaurusTopicResponse.
     */
    private static final ThesaurusTopicResponse mapResponse(Function1 function, Object value) {
        return (ThesaurusTopicResponse) function.invoke(value);
    }

    private static final void acceptResponse(Function1 function, Object value) {
        function.invoke(value);
    }

    @Override // api.LoggingServiceContract
    public Object execute(Object request) {
        return fetch((ThesaurusTopicRequest) request);
    }

    @Override // api.LoggingServiceContract
    public void clear() {
        this.cache.clear();
    }

    // Loads the topic from the API and stores the result in the cache.
    public Single<ThesaurusTopicResponse> fetchRemote(final ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The topic is addressed by the reference name and the topic id together.
        Single<Map<String, String>> refTopic = this.api.getRefTopic(request.getRefName(), request.getTopicId());
        final ResponseMapper responseMapper = ResponseMapper.INSTANCE;
        Single<ThesaurusTopicResponse> mapped = refTopic.map(obj -> mapResponse(responseMapper, obj));
        final Function1<ThesaurusTopicResponse, Unit> function1 = new Function1<ThesaurusTopicResponse, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(ThesaurusTopicResponse thesaurusTopicResponse) {
                cacheResponse(thesaurusTopicResponse);
                return Unit.INSTANCE;
            }

            public final void cacheResponse(ThesaurusTopicResponse thesaurusTopicResponse) {
                Cache<ThesaurusTopicRequest, ThesaurusTopicResponse> cache;
                cache = CachedPageRepository.this.cache;
                ThesaurusTopicRequest thesaurusTopicRequest = request;
                Intrinsics.checkNotNull(thesaurusTopicResponse);
                cache.put(thesaurusTopicRequest, thesaurusTopicResponse);
            }
        };
        // Caching runs only after the mapping succeeds, once for each successful subscription.
        // Errors from the API or from the mapper skip the put.
        Single<ThesaurusTopicResponse> result = mapped.doOnSuccess(obj -> acceptResponse(function1, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    // Serves the cached response when present, otherwise loads it from the API.
    public Single<ThesaurusTopicResponse> fetch(ThesaurusTopicRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Example: the first fetch with request R misses, goes remote and stores R's response. A
        // second fetch with R then gets Single.just of that response and makes no API call.
        ThesaurusTopicResponse thesaurusTopicResponse = this.cache.get(request);
        if (thesaurusTopicResponse != null) {
            Single<ThesaurusTopicResponse> cachedResult = Single.just(thesaurusTopicResponse);
            Intrinsics.checkNotNullExpressionValue(cachedResult, "just(...)");
            return cachedResult;
        }
        return fetchRemote(request);
    }
}
