package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.ExportInvestmentRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import java.util.Locale;


import kotlin.Pair;

/** The print form of an investment: the export request for it, and the file the bank makes from it. */
public interface PrintInvestmentApi extends BaseApi {
    ExportInvestmentRequest buildInvestmentRequest(String investmentId, String locale, boolean isPrint, String exportType);

    Single<Pair<String, ResponseBody>> executeInvestmentExport(ExportInvestmentRequest request);

    default Single<Pair<String, ResponseBody>> downloadInvestment(ExportInvestmentRequest request) {
        return executeInvestmentExport(request);
    }

    /** Fills in the default arguments flagged in the mask: bit 4 prints (true), bit 8 asks for a PDF. */
    static ExportInvestmentRequest createExportRequest$default(PrintInvestmentApi api, String investmentId, String locale, boolean isPrint, String exportType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createExportRequest");
        }
        if ((mask & 4) != 0) {
            isPrint = true;
        }
        if ((mask & 8) != 0) {
            exportType = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
        }
        return api.buildInvestmentRequest(investmentId, locale, isPrint, exportType);
    }
}
