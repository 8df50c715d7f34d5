/*
 * Sends a statement print-form export request and emits the response body paired with the file
 * name read from the Content-Disposition header.
 */
package app.sbp.remote;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import api.SourceListQuery;

import api2.CorporateApi;

import app.request.ExportPrintFormStatementRequest;

import retrofit2.Response;


import kotlin.Pair;

public final class ReceiptDownloadHandler implements SourceListQuery {

    private final CorporateApi api;

    public ReceiptDownloadHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public Single<Pair<? extends String, ? extends ResponseBody>> send(ExportPrintFormStatementRequest request) {

        // Follows the same shape as FileDownloadHandler but calls exportStatement and reads the
        // print flag through getPrint; the four arguments go by position.
        Single<Response<ResponseBody>> result = api.exportStatement(
            request.getExportType(),
            request.getLocale(),
            request.getPrint(),
            request.getExportData()
        );

        // Errors from exportStatement pass through map untouched; only an emitted response reaches
        // ReceiptFileNameMapper.
        Single<Pair<? extends String, ? extends ResponseBody>> mappedResult = result.map(
            response -> ReceiptFileNameMapper.INSTANCE.invoke(response)
        );

        return mappedResult;
    }
}
