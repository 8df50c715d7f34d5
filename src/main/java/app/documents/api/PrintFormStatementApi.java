/*
 * Contract for building a print-form statement export request, plus a static helper that fills
 * omitted arguments from a bit mask before delegating to the instance method.
 */
package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.ExportPrintFormStatementRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public interface PrintFormStatementApi extends BaseApi {
    ExportPrintFormStatementRequest getPrintFormStatementRequest(String str, String str2, String str3, String str4, String str5, boolean z, String str6);

    // Fills in the default arguments flagged in the bit mask.
    static ExportPrintFormStatementRequest getPrintFormStatementRequest(PrintFormStatementApi printFormStatementApi, String str, String str2, String str3, String str4, String str5, boolean z, String str6, int i, Object obj) {
        if (obj == null) {
            // Bit 8 defaults the fourth string to "standard", bit 32 sets the flag to true and bit
            // 64 sets the format; bit 16 is not checked, so the fifth string is always passed as
            // given.
            if ((i & 8) != 0) {
                str4 = "standard";
            }
            if ((i & 32) != 0) {
                z = true;
            }
            if ((i & 64) != 0) {
                str6 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str6, "toUpperCase(...)");
            }
            return printFormStatementApi.getPrintFormStatementRequest(str, str2, str3, str4, str5, z, str6);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormStatementRequest");
    }
}
