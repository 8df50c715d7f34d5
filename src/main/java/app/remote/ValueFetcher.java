package app.remote;


import api.TimestampQuery;
import api2.PublicApi;
import app.request.UrlRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Serves the timestamp query through PublicApi rather than the corporate API. It downloads from
 * the request's URL and returns the raw response body Single unchanged.
 */
public final class ValueFetcher implements TimestampQuery {
    private final PublicApi api;

    public ValueFetcher(PublicApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.TimestampQuery
    public Single<ResponseBody> execute(UrlRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.downloadByUrl(request.getUrl());
    }
}
