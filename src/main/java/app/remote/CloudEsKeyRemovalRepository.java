package app.remote;

import kotlin.jvm.internal.Intrinsics;

import api.PauseCommand;
import app.request.SigningKeyRequest;
import lj0.b_2;
import api2.CorporateApi;

/**
 * Removes an unconfirmed cloud ES key. Only the key id is taken from the request.
 */
public final class CloudEsKeyRemovalRepository implements PauseCommand {
    private final CorporateApi api;

    public CloudEsKeyRemovalRepository(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public b_2 execute(SigningKeyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeCloudEsUnconfirmedKey(request.getKeyId());
    }
}
