/*
 * Implements PauseCommand by passing the request's key id to removeCloudEsUnconfirmedKey on the
 * CorporateApi and returning that Completable unchanged.
 */
package app.remote;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

import api.PauseCommand;
import app.request.SigningKeyRequest;
import api2.CorporateApi;

public final class CloudEsKeyRemovalRepository implements PauseCommand {
    private final CorporateApi api;

    public CloudEsKeyRemovalRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SigningKeyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only getKeyId is read from the request.
        return this.api.removeCloudEsUnconfirmedKey(request.getKeyId());
    }
}
