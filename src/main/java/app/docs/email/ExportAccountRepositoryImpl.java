/*
 * Builds and sends account export requests through one WriterSource. Two request shapes exist:
 * ExportAccountsRequest carries dates, format and a one-element account list, while
 * ExportPrintFormStatementRequest carries the same account data serialized to a JSON string with
 * Gson. A caller builds a request with the matching builder and passes it to the matching execute
 * method; executeAccountExport uses the print-form-statement call and returns a String paired with
 * the response body, while executeAccountRequestMachine uses accountsExport and returns the body
 * alone.
 */
package app.docs.email;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.account.AccountExportParams;
import app.documents.api.PrintFormStatementApi;
import app.model.WriterSource;
import app.request.ExportAccountsRequest;
import app.request.ExportPrintFormStatementRequest;


import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExportAccountRepositoryImpl implements PrintFormStatementApi {
    private final WriterSource exportRepository;

    public ExportAccountRepositoryImpl(WriterSource exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportRepository = exportDocRepository;
    }

    public ExportAccountsRequest buildAccountRequest(String accountId, String beginDate, String endDate, String exportFormat) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(exportFormat, "exportFormat");
        // listOf wraps the single accountId, so the request always holds exactly one account.
        return new ExportAccountsRequest(beginDate, endDate, exportFormat, CollectionsKt.listOf(accountId));
    }

    @Override
    public ExportPrintFormStatementRequest getPrintFormStatementRequest(String accountId, String beginDate, String endDate, String format, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        AccountExportParams params = new AccountExportParams(accountId, beginDate, endDate, format);
        // AccountExportParams is turned into JSON with a fresh Gson each call; the JSON text, not
        // the object, goes into the request, with exportType, locale and isPrint as separate
        // fields.
        String params2 = new Gson().toJson(params);
        Intrinsics.checkNotNull(params2);
        return new ExportPrintFormStatementRequest(exportType, locale, isPrint, params2);
    }

    public Single<Pair<String, ResponseBody>> executeAccountExport(ExportPrintFormStatementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The raw Single cast gives the WriterSource result the declared element type; generics
        // are erased, so the elements are not checked at runtime.
        return (Single) exportRepository.printFormStatement().execute(request);
    }

    public Single<ResponseBody> executeAccountRequestMachine(ExportAccountsRequest requestMachine) {
        Intrinsics.checkNotNullParameter(requestMachine, "requestMachine");
        return (Single) exportRepository.accountsExport().execute(requestMachine);
    }
}
