package app.sbp.remote;

import okhttp3.ResponseBody;

import api.StatusQuery;

import api2.CorporateApi;

import app.request.ExportAccountsRequest;

import lj0.z_2;

/**
 * Stateless apart from the api; one call per request, with no retry or caching here.
 */
public final class StatementRequestHandler implements StatusQuery {

    private final CorporateApi api;

    public StatementRequestHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public z_2<ResponseBody> send(ExportAccountsRequest request2) {

        // The request builds its own payload through toRequest(); this handler only forwards it.
        return api.getMachineExportStatement(request2.toRequest());
    }
}
