/*
 * Serves the settings-map query by passing the request's channel ids to the corporate API's email
 * request expiration time endpoint. It returns the string-to-string map Single that the API
 * produces, without mapping it.
 */
package app.remote;


import api.SettingsMapQuery;
import api2.CorporateApi;
import app.request.EmailConfirmExpirationTimeRequest;
import io.reactivex.Single;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HeadersFetcher implements SettingsMapQuery {
    private final CorporateApi api;

    public HeadersFetcher(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.SettingsMapQuery
    public Single<Map<String, String>> execute(EmailConfirmExpirationTimeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getEmailRequestExpirationTime(request.getChannelIds());
    }
}
