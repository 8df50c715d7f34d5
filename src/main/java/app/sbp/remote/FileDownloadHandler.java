/*
 * Sends an operation-document export request and emits the downloaded body paired with the file
 * name taken from the response's Content-Disposition header.
 */
package app.sbp.remote;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import api.ExtraQuery;

import api2.CorporateApi;

import app.request.ExportDocRequest;

import retrofit2.Response;


import kotlin.Pair;

public final class FileDownloadHandler implements ExtraQuery {

    private final CorporateApi api;

    public FileDownloadHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public Single<Pair<? extends String, ? extends ResponseBody>> send(ExportDocRequest request) {

        // Passes the four request fields by position, in the order exportOperationDocument
        // declares them.
        Single<Response<ResponseBody>> result = api.exportOperationDocument(
            request.getExportType(),
            request.getLocale(),
            request.isPrint(),
            request.getExportData()
        );

        // The mapper runs only when a response is emitted; an error from the api call passes
        // through map unchanged.
        Single<Pair<? extends String, ? extends ResponseBody>> mappedResult = result.map(
            response -> ContentDispositionMapper.INSTANCE.invoke(response)
        );

        return mappedResult;
    }
}
