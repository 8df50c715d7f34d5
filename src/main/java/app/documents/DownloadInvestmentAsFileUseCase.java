/*
 * Downloads an investment document as a PDF and saves it to the device's downloads.
 * createObservable builds a fallback title from the investment alias and the PDF format, then
 * reads an AppLocale from the token repository's getToken. LocaleDocumentMapper builds and sends
 * an export request in that locale, and InnerPrint saves the returned file name and body. The
 * Completable finishes after the save and carries no value.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.docs.email.ExportInvestmentRepositoryImpl;
import app.documents.api.PrintInvestmentApi;
import app.request.ExportInvestmentRequest;
import app.resources.ResourceIds2;
import app.scenario.usecase.CompletableUseCase;
import app.ui.format.FileStorageHelper;

import app.documents.format.DocumentFormat;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;

import app.locale.AppLocale;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class DownloadInvestmentAsFileUseCase extends CompletableUseCase<DownloadInvestmentAsFileUseCase.PrintParam> {
    /**
     * Its getToken Single supplies the AppLocale in which the export request is made.
     */
    private final TokenRepository appLocaleInteractor;
    private final Context context;
    private final ExportInvestmentRepositoryImpl printInteractor;

    public DownloadInvestmentAsFileUseCase(Context context, ExportInvestmentRepositoryImpl exportInvestmentRepositoryImpl, TokenRepository tokenRepository) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(exportInvestmentRepositoryImpl, "printInteractor");
        Intrinsics.checkNotNullParameter(tokenRepository, "appLocaleInteractor");
        this.context = context;
        this.printInteractor = exportInvestmentRepositoryImpl;
        this.appLocaleInteractor = tokenRepository;
    }

    @Override
    protected Completable createObservable(final PrintParam printParam) {
        if (printParam == null) {
            // A null param never reaches the pipeline: missingParams runs first, and the throw
            // ends the method if that call returns.
            missingParams();
            throw new KotlinNothingValueException();
        }
        Context context = this.context;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = printParam.getInvestmentAlias();
        formatArgs[1] = DocumentFormat.PDF.getFileFormat();
        // The title is print_referral_request formatted with the alias and the PDF file format; it
        // is used only when the response gives no file name.
        final String string = context.getString(ResourceIds2.print_referral_request, formatArgs);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Single locale = this.appLocaleInteractor.getToken();
        final Function1 localeDocumentMapper = new LocaleDocumentMapper(this, printParam);
        // flatMap makes the export request wait until the locale has been emitted.
        Single flatMap = locale.flatMap(o -> localeDocumentMapper.invoke(o));
        final Function1 innerPrint = new InnerPrint(string);
        // The save runs in doOnSuccess, so it finishes before completion. ignoreElement drops the
        // pair, and an error from the request or from saving ends the Completable with that error.
        Completable completable = flatMap.doOnSuccess(o -> innerPrint.invoke(o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Sends one export request for the param's investment id in the given locale. A new instance
     * is made on each createObservable call, so it carries that call's param.
     */
    public final class LocaleDocumentMapper extends Lambda<SingleSource<? extends Pair<String, ResponseBody>>> implements Function1<AppLocale, SingleSource<? extends Pair<String, ResponseBody>>> {
        final PrintParam $param;
        final DownloadInvestmentAsFileUseCase this$0;

        LocaleDocumentMapper(DownloadInvestmentAsFileUseCase useCase, PrintParam printParam) {
            super(1);
            this.this$0 = useCase;
            this.$param = printParam;
        }

        @Override
        public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
            ExportInvestmentRequest pdfExportRequestData;
            Intrinsics.checkNotNullParameter(locale, "locale");
            // Mask 12 sets bits 2 and 3, so the third and fourth arguments (the false and the
            // null) take the function's defaults; only the id and the locale's remote value are
            // used as passed.
            pdfExportRequestData = PrintInvestmentApi.createExportRequest$default(this.this$0.printInteractor, this.$param.getInvestmentId(), locale.getRemoteValue(), false, null, 12, null);
            return this.this$0.printInteractor.sendInvestmentRequest(pdfExportRequestData);
        }
    }

    /**
     * Holds the fallback title and writes each received file to downloads.
     */
    public final class InnerPrint extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends ResponseBody>, Unit> {
        final String $title;

        InnerPrint(String str) {
            super(1);
            this.$title = str;
        }

        @Override
        public Unit invoke(Pair<? extends String, ? extends ResponseBody> pair) {
            save(pair);
            return Unit.INSTANCE;
        }

        // Falls back to the localized title when the response carries no file name
        public final void save(Pair<? extends String, ? extends ResponseBody> pair) {
            String fileName = pair.component1();
            ResponseBody document = pair.component2();
            // Example: a pair ("report.pdf", body) is saved under "report.pdf", while (null, body)
            // is saved under the title.
            FileStorageHelper.INSTANCE.saveToDownloads(DownloadInvestmentAsFileUseCase.this.context, document != null ? document.byteStream() : null, fileName == null ? this.$title : fileName);
        }
    }

    /**
     * Both fields must be non-null; the id goes into the export request and the alias only into
     * the fallback title.
     */
    public static final class PrintParam {
        private final String investmentAlias;
        private final String investmentId;

        public PrintParam(String investmentId, String investmentAlias) {
            Intrinsics.checkNotNullParameter(investmentId, "investmentId");
            Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
            this.investmentId = investmentId;
            this.investmentAlias = investmentAlias;
        }

        public final String getInvestmentAlias() {
            return this.investmentAlias;
        }

        public final String getInvestmentId() {
            return this.investmentId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrintParam)) {
                return false;
            }
            PrintParam printParam = (PrintParam) obj;
            // Equal when both the id and the alias are equal; hashCode combines them in the same
            // order with the multiplier 31.
            return Intrinsics.areEqual(this.investmentId, printParam.investmentId) && Intrinsics.areEqual(this.investmentAlias, printParam.investmentAlias);
        }

        public int hashCode() {
            return (this.investmentId.hashCode() * 31) + this.investmentAlias.hashCode();
        }

        public String toString() {
            return "Param(investmentId=" + this.investmentId + ", investmentAlias=" + this.investmentAlias + ")";
        }
    }
}
