/*
 * Forwards the request's type, document id and attachment ids to removeDocAttachments and returns
 * its Completable, which signals only completion or failure, with no value.
 */
package app.sbp.remote;

import api.SeekCommand;

import api2.CorporateApi;

import app.request.DocAttachListRequest;
import io.reactivex.Completable;


public final class TransferRequestHandler implements SeekCommand {

    private final CorporateApi api;

    public TransferRequestHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public Completable send(DocAttachListRequest request) {

        return api.removeDocAttachments(
            request.getType(), request.getDocId(), request.getAttachIds()
        );
    }
}
