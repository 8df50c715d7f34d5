package app.remote;

import api.MuteCommand;
import api2.CorporateApi;
import app.request.DocEmailRequest;

/**
 * Sends a document email; only the request body is forwarded to the API.
 */
public final class CompletableCall implements MuteCommand {
    private final CorporateApi api;
    
    public CompletableCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public lj0.b_2 execute(DocEmailRequest request) {
        return api.emailExportDocumentsInfo(request.getBody());
    }
}
