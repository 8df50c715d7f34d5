package app.sbp.remote;

import okhttp3.ResponseBody;

import api.SourceListQuery;

import api2.CorporateApi;

import app.request.ExportPrintFormStatementRequest;

import retrofit2.Response;

import lj0.z_2;

import kotlin.Pair;

/**
 * Works like FileDownloadHandler but calls exportStatement; the result is again a pair of file
 * name and body.
 */
public final class ReceiptDownloadHandler implements SourceListQuery {

    private final CorporateApi api;

    public ReceiptDownloadHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public z_2<Pair<? extends String, ? extends ResponseBody>> send(ExportPrintFormStatementRequest request) {

        // Arguments go by position: export type, locale, print flag, then export data.
        z_2<Response<ResponseBody>> result = api.exportStatement(
            request.getExportType(),
            request.getLocale(),
            request.getPrint(),
            request.getExportData()
        );

        z_2<Pair<? extends String, ? extends ResponseBody>> mappedResult = result.B(
            response -> ReceiptFileNameMapper.INSTANCE.invoke(response)
        );

        return mappedResult;
    }
}
