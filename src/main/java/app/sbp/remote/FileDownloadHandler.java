package app.sbp.remote;

import dm0.e0_2;

import api.ExtraQuery;

import api2.CorporateApi;

import app.request.ExportDocRequest;

import ln0.t_2;

import lj0.z_2;

import kotlin.Pair;

/**
 * Returns the exported document as a pair of file name and body, not the raw response.
 */
public final class FileDownloadHandler implements ExtraQuery {

    private final CorporateApi api;

    public FileDownloadHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public z_2<Pair<String, e0_2>> send(ExportDocRequest request) {

        z_2<t_2<e0_2>> result = api.exportOperationDocument(
            request.getExportType(),
            request.getLocale(),
            request.isPrint(),
            request.getExportData()
        );

        // The lambda hands each response to ContentDispositionMapper, which takes the name from
        // the response header and keeps the body as is.
        z_2<Pair<String, e0_2>> mappedResult = result.B(
            response -> ContentDispositionMapper.INSTANCE.i(response)
        );

        return mappedResult;
    }
}
