/*
 * Contract for building an Sbp B2C transaction export request and downloading it as a string
 * paired with a raw response body; the static helper fills defaults before delegating.
 */
package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.ExportSbpB2CTransactionRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;


import kotlin.Pair;

public interface PrintSbpB2CApi extends BaseApi {
    Single<Pair<String, ResponseBody>> downloadPrintSbpB2C(ExportSbpB2CTransactionRequest exportSbpB2CTransactionRequest);

    ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String str, String str2, String str3, String str4, boolean z);

    // Fills in the default arguments flagged in the bit mask.
    static ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(PrintSbpB2CApi printSbpB2CApi, String str, String str2, String str3, String str4, boolean z, int i, Object obj) {
        if (obj == null) {
            // The format is the third parameter, flagged by bit 4; bit 8 is not checked, so the
            // fourth string always passes through unchanged.
            if ((i & 4) != 0) {
                str3 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str3, "toUpperCase(...)");
            }
            // Mask 16 forces the fifth-parameter flag to true; e.g. mask 20 defaults both the
            // format and the flag.
            return printSbpB2CApi.getPrintSbpB2CTransactionRequest(str, str2, str3, str4, (i & 16) != 0 ? true : z);
        }

        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintSbpB2CTransactionRequest");
    }
}
