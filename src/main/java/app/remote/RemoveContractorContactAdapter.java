/*
 * Removes one contact from a contractor through the corporate API, identified by the contractor ID
 * and contact ID in the request, and returns the API's Completable.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


import app.request.DeleteContractorContactRequest;

import api.LogoutCommand;

import api2.CorporateApi;
import io.reactivex.Completable;

public final class RemoveContractorContactAdapter implements LogoutCommand {
    private final CorporateApi api;

    public RemoveContractorContactAdapter(CorporateApi corporateApi) {
        Intrinsics.checkNotNullParameter(corporateApi, "api");
        this.api = corporateApi;
    }

    @Override // api.LogoutCommand
    public Completable execute(DeleteContractorContactRequest deleteContractorContactRequest) {
        // A null request is refused before any call is made; the two IDs are passed in this order,
        // contractor first.
        Intrinsics.checkNotNullParameter(deleteContractorContactRequest, "request");
        return this.api.removeContractorContact(deleteContractorContactRequest.getContractorId(), deleteContractorContactRequest.getContactId());
    }
}
