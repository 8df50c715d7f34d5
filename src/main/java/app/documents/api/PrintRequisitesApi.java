/*
 * Contract for building a requisites export request and downloading it as a string paired with a
 * raw response body; the static helper fills omitted arguments before delegating.
 */
package app.documents.api;

import core.BaseApi;
import app.documents.format.DocumentFormat;
import app.request.ExportRequisitesRequest;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;


import kotlin.Pair;

public interface PrintRequisitesApi extends BaseApi {
    Single<Pair<String, ResponseBody>> downloadPrintRequisites(ExportRequisitesRequest exportRequisitesRequest);

    ExportRequisitesRequest getPrintRequisitesRequest(String str, String str2, String str3, boolean z, String str4);

    // Fills in the default arguments flagged in the bit mask.
    static ExportRequisitesRequest getPrintRequisitesRequest(PrintRequisitesApi printRequisitesApi, String str, String str2, String str3, boolean z, String str4, int mask, Object obj) {
        if (obj == null) {
            // Mask 8 defaults the flag to true and mask 16 sets the format to the upper-cased PDF
            // file format; e.g. mask 16 keeps the caller's flag but replaces str4.
            if ((mask & 8) != 0) {
                z = true;
            }
            if ((mask & 16) != 0) {
                str4 = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str4, "toUpperCase(...)");
            }
            return printRequisitesApi.getPrintRequisitesRequest(str, str2, str3, z, str4);
        }
        // Reached only with a non-null trailing argument, which this helper never accepts.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintRequisitesRequest");
    }
}
