/*
 * Adds a contact to a contractor through addContractorContact on the CorporateApi. It then turns
 * the raw response into a Timestamp by parsing its text as a long.
 */
package app.remote;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import api.GenreQuery;
import api.response.Timestamp;
import app.request.ContractorContactAddRequest;
import api2.CorporateApi;

public final class TimestampRepository implements GenreQuery {
    private final CorporateApi api;

    public TimestampRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private Timestamp parseTimestamp(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any response type works through toString: "123" or the number 123 gives Timestamp(123).
        // Text such as "12.5" throws NumberFormatException, which fails the Single.
        return new Timestamp(Long.parseLong(it.toString()));
    }

    @Override
    public Single<Timestamp> execute(ContractorContactAddRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single response = this.api.addContractorContact(request.getId(), request.getBody()).map(o -> parseTimestamp(o));
        Intrinsics.checkNotNullExpressionValue(response, "map(...)");
        return response;
    }
}
