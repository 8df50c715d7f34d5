/*
 * Handles corporate card print forms over one WriterSource in two builder and sender pairs.
 * createPrintFormCorporateCardRequest builds a CorporateCardExportRequest straight from its fields
 * for sendPrintFormCorporateCard, which returns the body alone. getPrintFormCorporateCardRequest
 * packs the id and dates into JSON for a PdfDocumentRequest, which downloadPrintFormCorporateCard
 * sends and answers with a String paired with the body.
 */
package app.docs.email;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.account.PeriodParams;
import app.documents.api.PrintFormCorporateCardApi;
import app.model.WriterSource;
import app.request.CorporateCardExportRequest;
import app.request.PdfDocumentRequest;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDocRepositoryImpl implements PrintFormCorporateCardApi {
    private final WriterSource exportRepository;

    public ExportDocRepositoryImpl(WriterSource exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportRepository = exportDocRepository;
    }

    @Override
    public Single<ResponseBody> sendPrintFormCorporateCard(CorporateCardExportRequest requestMachine) {
        Intrinsics.checkNotNullParameter(requestMachine, "requestMachine");
        return (Single) exportRepository.corporateCardExport().execute(requestMachine);
    }

    @Override
    public CorporateCardExportRequest createPrintFormCorporateCardRequest(String corporateCardId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(corporateCardId, "corporateCardId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        // No serialization here: the four strings go directly into the request object.
        return new CorporateCardExportRequest(corporateCardId, beginDate, endDate, exportFormat);
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintFormCorporateCard(PdfDocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printFormCorporateCard().execute(request);
    }

    @Override
    public PdfDocumentRequest getPrintFormCorporateCardRequest(String accountId, String beginDate, String endDate, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // Only the id and the two dates are serialized; this JSON has no format, unlike the
        // CorporateCardExportRequest, which carries exportFormat.
        PeriodParams params = new PeriodParams(accountId, beginDate, endDate);
        String params2 = new Gson().toJson(params);
        Intrinsics.checkNotNull(params2);
        // locale, isPrint and exportType stay outside the JSON as their own request fields.
        return new PdfDocumentRequest(exportType, locale, isPrint, params2);
    }
}
