/*
 * Asks CorporateApi to email a corporate card account statement export built from the request
 * body, exposing only completion or failure as a Completable with no result value.
 */
package app.remote;

import api.ClearHistoryCommand;
import api2.CorporateApi;
import app.request.CorporateCardStatementRequest;
import io.reactivex.Completable;

public final class EmailCorporateCardStatementCall implements ClearHistoryCommand {
    private final CorporateApi api;
    
    public EmailCorporateCardStatementCall(CorporateApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Completable execute(CorporateCardStatementRequest request) {
        return api.emailExportCorporateCardAccExtracts(request.getBody());
    }
}
