/*
 * Serves the server's previous work day as a DateTimeResponse, reading a Cache first and calling
 * the API only on a miss. A fetched string is trimmed of its outer characters and parsed through
 * DateFormatter. The result is stored in the cache once the Single succeeds, so later requests
 * with an equal key are served locally until clear() empties the cache.
 */
package app.remote;

import api.NotificationServiceContract;
import api.response.DateTimeResponse;
import api2.CorporateApi;
import app.request.NoParamsRequest;
import cache.Cache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import kotlin.Unit;
import app.util.DateFormatter;

import java.util.Date;

public final class CachedDateRepository implements NotificationServiceContract {
    private final CorporateApi api;
    private final Cache<NoParamsRequest, DateTimeResponse> cache;

    public CachedDateRepository(CorporateApi api, Cache<NoParamsRequest, DateTimeResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Object execute(Object obj) {
        // Untyped contract entry point; any argument that is not a NoParamsRequest fails with
        // ClassCastException before the cache is read.
        return getOrFetch((NoParamsRequest) obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<DateTimeResponse> fetchFromApi(final NoParamsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Function1 parser = DateParser.PARSER;
        // Parsing happens inside map, so a parse failure becomes an error of the returned Single
        // rather than an exception thrown to the caller.
        Single parsed = this.api.getPreviousWorkDay().map(o -> (DateTimeResponse) parser.invoke(o));
        // Stores every successfully parsed server time for this request
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void write(DateTimeResponse dateTime) {
                CachedDateRepository.this.cache.put(request, dateTime);
            }

            @Override
            public Object invoke(Object obj) {
                write((DateTimeResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 writer = new CacheWriter();
        // The cache is written only on success, so errors are never cached and the next call
        // retries the API.
        Single result = parsed.doOnSuccess(o -> writer.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    public Single<DateTimeResponse> getOrFetch(NoParamsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        DateTimeResponse cached = this.cache.get(request);
        // A hit is wrapped in Single.just with no network call; a null from the cache counts as a
        // miss and goes to the API.
        if (cached != null) {
            Single<DateTimeResponse> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchFromApi(request);
    }

    static final class DateParser extends Lambda<DateTimeResponse> implements Function1<String, DateTimeResponse> {
        public static final DateParser PARSER = new DateParser();

        DateParser() {
            super(1);
        }

        @Override
        public final DateTimeResponse invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Drops the first and last character of the returned value before parsing
            String substring = it.substring(1, it.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            Date parse = DateFormatter.parse(DateFormatter.INSTANCE, substring, null, 2, null);
            // A null from the formatter means the text was not a readable date; the resulting
            // exception fails the fetch, and nothing is cached.
            if (parse == null) {
                throw new IllegalStateException("Ошибка конвертации времени сервера".toString());
            }
            return new DateTimeResponse(parse);
        }
    }

}
