/*
 * Contract for building print export requests and downloading each result as a pair of a string
 * and a raw response body, with static helpers that supply default arguments. Callers build an
 * ExportRequest or ExportDocRequest with the get methods and then pass it to the matching download
 * method.
 */
package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.ExportDocRequest;
import app.request.ExportRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;


import kotlin.Pair;

public interface PrintDocApi extends BaseApi {

    Single<Pair<String, ResponseBody>> downloadPrintDoc(ExportRequest exportRequest);

    Single<Pair<String, ResponseBody>> downloadPrintOperation(ExportDocRequest exportDocRequest);

    ExportRequest getPrintDocRequest(String str, String str2, String str3, boolean z, String str4);

    ExportDocRequest getRequestForPrintOperation(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8);

    // Fills in the default arguments flagged in the bit mask.
    static ExportRequest getPrintDocRequest(PrintDocApi printDocApi, String str, String str2, String str3, boolean z, String str4, int i, Object obj) {
        // A non-null trailing argument marks a super call, and these helpers reject it with the
        // exception below.
        if (obj == null) {
            // Bit 8 marks the fourth parameter as omitted, so the flag defaults to true; e.g. mask
            // 24 defaults both z and str4, while bits 1, 2 and 4 are ignored and those strings
            // pass through as given.
            if ((i & 8) != 0) {
                z = true;
            }
            if ((i & 16) != 0) {
                // Locale.ROOT keeps the upper-casing independent of the device locale.
                str4 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str4, "toUpperCase(...)");
            }
            return printDocApi.getPrintDocRequest(str, str2, str3, z, str4);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintDocRequest");
    }

    // Fills in the default arguments flagged in the bit mask.
    static ExportDocRequest getRequestForPrintOperation(PrintDocApi printDocApi, String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, String str8, int i, Object obj) {
        if (obj == null) {
            // Here the flag is the eighth parameter and the format the ninth, hence bits 128 and
            // 256.
            if ((i & 128) != 0) {
                z = true;
            }
            if ((i & 256) != 0) {
                str8 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str8, "toUpperCase(...)");
            }
            return printDocApi.getRequestForPrintOperation(str, str2, str3, str4, str5, str6, str7, z, str8);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRequestForPrintOperation");
    }
}
