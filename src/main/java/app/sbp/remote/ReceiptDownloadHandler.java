package app.sbp.remote;

import dm0.e0_2;

import api.SourceListQuery;

import api2.CorporateApi;

import app.request.ExportPrintFormStatementRequest;

import ln0.t_2;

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
    public z_2<Pair<String, e0_2>> send(ExportPrintFormStatementRequest request) {

        // Arguments go by position: export type, locale, print flag, then export data.
        z_2<t_2<e0_2>> result = api.exportStatement(
            request.getExportType(),
            request.getLocale(),
            request.getPrint(),
            request.getExportData()
        );

        z_2<Pair<String, e0_2>> mappedResult = result.B(
            response -> ReceiptFileNameMapper.INSTANCE.i(response)
        );

        return mappedResult;
    }
}
