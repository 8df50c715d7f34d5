/*
 * Gets the server time through CorporateApi.getDatetime. fetchLabel returns the raw string, while
 * execute parses it with DateStringParser into a DateTimeResponse.
 */
package app.remote;

import api.ItemQuery;
import api2.CorporateApi;
import api.response.DateTimeResponse;
import app.request.EmptyRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerDateFetcher implements ItemQuery {

    private final CorporateApi api;

    public ServerDateFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Applies the parser to one string and casts the result; a null value fails the check first.
     */
    private static final DateTimeResponse mapToDate(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DateTimeResponse) function1.invoke(obj);
    }

    @Override
    public Single<String> fetchLabel() {
        return this.api.getDatetime();
    }

    @Override // api.ItemQuery
    public Single<DateTimeResponse> execute(EmptyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single observable2Map = this.api.getDatetime();
        Function1 function1 = DateStringParser.INSTANCE;
        // If parsing throws, for example on an unparsable date, the exception happens inside map,
        // so the returned Single fails instead of the caller throwing.
        Single<DateTimeResponse> observable2MapMap = observable2Map.map(obj -> mapToDate(function1, obj));
        Intrinsics.checkNotNullExpressionValue(observable2MapMap, "map(...)");
        return observable2MapMap;
    }
}
