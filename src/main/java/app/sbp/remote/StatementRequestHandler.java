/*
 * Converts an accounts export request to the api's own request form with toRequest and returns the
 * raw response body Single, with no file name attached.
 */
package app.sbp.remote;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import api.StatusQuery;

import api2.CorporateApi;

import app.request.ExportAccountsRequest;


public final class StatementRequestHandler implements StatusQuery {

    private final CorporateApi api;

    public StatementRequestHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public Single<ResponseBody> send(ExportAccountsRequest request2) {

        return api.getMachineExportStatement(request2.toRequest());
    }
}
