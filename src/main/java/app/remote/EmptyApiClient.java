/*
 * Holds a CorporateApi for the TokenQuery contract and rejects a null api at construction.
 */
package app.remote;

import api.TokenQuery;
import api2.CorporateApi;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyApiClient implements TokenQuery {

    private final CorporateApi api;

    public EmptyApiClient(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
