/*
 * Prepares and downloads two kinds of print forms through one WriterSource: a single account
 * operation, and a document referenced by id and type. Each builder serializes its data to JSON
 * with Gson and wraps the text in a request that also carries export type, locale and print flag.
 * The matching download method sends it via printOperation or printDoc and returns a String paired
 * with the response body.
 */
package app.docs.email;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.account.DocumentRef;
import app.account.ExportDataOperationModel;
import app.documents.api.PrintDocApi;
import app.model.WriterSource;
import app.request.ExportDocRequest;
import app.request.ExportRequest;

import java.util.List;


import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExportOperationRepositoryImpl implements PrintDocApi {
    private final WriterSource exportRepository;

    public ExportOperationRepositoryImpl(WriterSource exportDocRepository) {
        Intrinsics.checkNotNullParameter(exportDocRepository, "exportDocRepository");
        this.exportRepository = exportDocRepository;
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintOperation(ExportDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printOperation().execute(request);
    }

    @Override
    public Single<Pair<String, ResponseBody>> downloadPrintDoc(ExportRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printDoc().execute(request);
    }

    @Override
    public ExportDocRequest getRequestForPrintOperation(String operationHash, String operId, String accountId, String operDate, String docNumber, String docDate, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(operationHash, "operationHash");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // operId is the only optional argument; null becomes an empty string, so the Operations
        // entry never holds null.
        String newOperId = operId == null ? "" : operId;
        // The list always holds one operation pairing the id with operationHash.
        List allOper = CollectionsKt.listOf(new ExportDataOperationModel.Operations(newOperId, operationHash));
        // The third field is always false here; the other fields come straight from the arguments.
        ExportDataOperationModel data = new ExportDataOperationModel(allOper, accountId, false, operDate, docNumber, docDate);
        String s = new Gson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(s, "toJson(...)");
        return new ExportDocRequest(exportType, locale, isPrint, s);
    }

    @Override
    public ExportRequest getPrintDocRequest(String docId, String docType, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // The reference type gets a doc/ prefix, so docType payment yields doc/payment; the array
        // serializes as a one-element JSON array.
        DocumentRef[] documents = {new DocumentRef(docId, "doc/" + docType)};
        String documentRefs = new Gson().toJson(documents);
        Intrinsics.checkNotNull(documentRefs);
        // The first request field is always the empty string here; the JSON array goes in last.
        return new ExportRequest("", exportType, locale, isPrint, documentRefs);
    }
}
