/*
 * Serves ToggleCommand by sending a DocSaveRecipientsRequest's type, document id and recipient ids
 * to CorporateApi.addDocRecipients and returning its Completable.
 */
package app.remote;

import api.ToggleCommand;
import api2.CorporateApi;
import app.request.DocSaveRecipientsRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDeleteAdapter implements ToggleCommand {
    private final CorporateApi api;

    public RemoteDeleteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ToggleCommand
    public Completable execute(DocSaveRecipientsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the ids are taken from the recipients object; if getRecipients returned null this
        // line would throw.
        return this.api.addDocRecipients(request.getType(), request.getDocId(), request.getRecipients().getRecipientsIds());
    }
}
