/*
 * Implements TitleListQuery by posting the request's channel id as the raw body of the API's
 * sendConfirmationEmail call and emitting the server's string reply.
 */
package app.remote;

import api.TitleListQuery;
import api2.CorporateApi;
import app.request.ChannelIdRequest;
import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class JsonUploadAdapter implements TitleListQuery {
    private final CorporateApi api;

    public JsonUploadAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> execute(ChannelIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The id string is sent as-is under a JSON media type with UTF-8, so no quoting or
        // escaping is added here.
        return this.api.sendConfirmationEmail(
                RequestBody.create(request.getChannelId(),
                        MediaType.get("application/json; charset=UTF-8")
                )
        );
    }
}
