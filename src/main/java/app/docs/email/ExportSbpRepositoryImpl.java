/*
 * Builds SBP B2B transaction print requests and downloads them through the printSbpB2B call of one
 * WriterSource, returning a String paired with the response body.
 */
package app.docs.email;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.documents.api.PrintSbpB2BApi;
import app.model.WriterSource;
import app.request.ExportSbpB2BTransactionRequest;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpRepositoryImpl implements PrintSbpB2BApi {
    private final WriterSource exportRepository;

    public ExportSbpRepositoryImpl(WriterSource exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepository = exportRepositorysDs;
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintSbpB2B(ExportSbpB2BTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printSbpB2B().execute(request);
    }

    @Override
    public ExportSbpB2BTransactionRequest getPrintSbpB2BTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean isPrint) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // No JSON step here: id, operation id, export type, locale and print flag go directly into
        // the request, with exportType placed before locale.
        return new ExportSbpB2BTransactionRequest(id, sbpOperId, exportType, locale, isPrint);
    }
}
