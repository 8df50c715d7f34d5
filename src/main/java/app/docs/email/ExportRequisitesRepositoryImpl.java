/*
 * Builds requisites print requests and downloads them through the printRequisites call of one
 * WriterSource. getPrintRequisitesRequest serializes the branch id and account number into a JSON
 * string, and downloadPrintRequisites sends the resulting request and returns a String paired with
 * the response body.
 */
package app.docs.email;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.account.RequisitesParams;
import app.documents.api.PrintRequisitesApi;
import app.model.WriterSource;
import app.request.ExportRequisitesRequest;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ExportRequisitesRepositoryImpl implements PrintRequisitesApi {
    private final WriterSource exportRepository;

    public ExportRequisitesRepositoryImpl(WriterSource expoRequisitesDs) {
        Intrinsics.checkNotNullParameter(expoRequisitesDs, "expoRequisitesDs");
        this.exportRepository = expoRequisitesDs;
    }

    @Override
    public ExportRequisitesRequest getPrintRequisitesRequest(String branchId, String accountNumber, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        RequisitesParams params = new RequisitesParams(branchId, accountNumber);
        // Gson turns RequisitesParams into a JSON object; checkNotNull would throw on a null
        // result before any request is built.
        String params2 = new Gson().toJson(params);
        Intrinsics.checkNotNull(params2);
        return new ExportRequisitesRequest(exportType, locale, isPrint, params2);
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintRequisites(ExportRequisitesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printRequisites().execute(request);
    }
}
