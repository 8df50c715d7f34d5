/*
 * Builds investment print requests and sends them through the printInvestment call of one
 * WriterSource. The request carries the investment id as a Gson JSON string alongside export type,
 * locale and print flag, and the response is a String paired with the response body.
 */
package app.docs.email;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import app.account.InvestmentParams;
import app.documents.api.PrintInvestmentApi;
import app.model.WriterSource;
import app.request.ExportInvestmentRequest;


import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ExportInvestmentRepositoryImpl implements PrintInvestmentApi {
    private final WriterSource exportRepository;

    public ExportInvestmentRepositoryImpl(WriterSource exportRepositorysDs) {
        Intrinsics.checkNotNullParameter(exportRepositorysDs, "exportRepositorysDs");
        this.exportRepository = exportRepositorysDs;
    }

    @Override
    public ExportInvestmentRequest buildInvestmentRequest(String investmentId, String locale, boolean isPrint, String exportType) {
        Intrinsics.checkNotNullParameter(investmentId, "investmentId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        // Wrapping the id in InvestmentParams makes Gson emit a JSON object rather than a bare
        // string.
        InvestmentParams params = new InvestmentParams(investmentId);
        String params2 = new Gson().toJson(params);
        Intrinsics.checkNotNull(params2);
        return new ExportInvestmentRequest(exportType, locale, isPrint, params2);
    }

    /**
     * sendInvestmentRequest and executeInvestmentExport run the same printInvestment call on the
     * same request, so they give the same result; only the latter is declared through
     * PrintInvestmentApi.
     */
    public Single<Pair<String, ResponseBody>> sendInvestmentRequest(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printInvestment().execute(request);
    }

    @Override
    public Single<Pair<String, ResponseBody>> executeInvestmentExport(ExportInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return (Single) exportRepository.printInvestment().execute(request);
    }
}
