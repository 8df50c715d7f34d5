/*
 * Builds SBP B2C transaction print requests and downloads them through the printSbpB2C call of one
 * WriterSource, returning a String paired with the response body.
 */
package app.docs.email;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.documents.api.PrintSbpB2CApi;
import app.model.WriterSource;
import app.request.ExportSbpB2CTransactionRequest;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpOperationRepositoryImpl implements PrintSbpB2CApi {
    private final WriterSource exportRepository;

    public ExportSbpOperationRepositoryImpl(WriterSource exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepository = exportRepositorysDs;
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintSbpB2C(ExportSbpB2CTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printSbpB2C().execute(request);
    }

    @Override
    public ExportSbpB2CTransactionRequest getPrintSbpB2CTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean isPrint) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // No JSON step here: id, operation id, export type, locale and print flag go directly into
        // the request, with exportType placed before locale.
        return new ExportSbpB2CTransactionRequest(id, sbpOperId, exportType, locale, isPrint);
    }
}
