/*
 * Sends the request body to CorporateApi's document info email export and returns its Completable
 * unchanged, so callers learn only success or error.
 */
package app.remote;

import api.MuteCommand;
import api2.CorporateApi;
import app.request.DocEmailRequest;
import io.reactivex.Completable;

public final class EmailDocumentsInfoCall implements MuteCommand {
    private final CorporateApi api;
    
    public EmailDocumentsInfoCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Completable execute(DocEmailRequest request) {
        return api.emailExportDocumentsInfo(request.getBody());
    }
}
