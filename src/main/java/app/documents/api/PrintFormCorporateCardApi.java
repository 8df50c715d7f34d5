package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.CorporateCardExportRequest;
import app.request.PdfDocumentRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;


import kotlin.Pair;

public interface PrintFormCorporateCardApi extends BaseApi {
    CorporateCardExportRequest createPrintFormCorporateCardRequest(String str, String str2, String str3, String str4);

    Single<Pair<String, ResponseBody>> downloadPrintFormCorporateCard(PdfDocumentRequest pdfDocumentRequest);

    Single<ResponseBody> sendPrintFormCorporateCard(CorporateCardExportRequest corporateCardExportRequest);

    PdfDocumentRequest getPrintFormCorporateCardRequest(String str, String str2, String str3, String str4, boolean z, String str5);

    // Fills in the default arguments flagged in the bit mask.
    static PdfDocumentRequest getPrintFormCorporateCardRequest(PrintFormCorporateCardApi printFormCorporateCardApi, String str, String str2, String str3, String str4, boolean z, String str5, int i, Object obj) {
        // Bit 1<<n marks parameter n, counting str as 0, so 16 defaults z and 32 defaults str5;
        // str to str4 have no default. Mask 48 applies both.
        if (obj == null) {
            if ((i & 16) != 0) {
                z = true;
            }
            if ((i & 32) != 0) {
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                str5 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str5, "toUpperCase(...)");
            }
            return printFormCorporateCardApi.getPrintFormCorporateCardRequest(str, str2, str3, str4, z, str5);
        }
        // Reached whenever obj is non-null, whatever the mask.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormCorporateCardRequest");
    }
}
