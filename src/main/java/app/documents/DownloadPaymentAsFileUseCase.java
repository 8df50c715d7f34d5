/*
 * Downloads a payment's printable document as a PDF and saves it to the device's downloads through
 * FileStorageHelper. The returned Completable completes once that save returns. createObservable
 * first obtains an AppLocale from the injected TokenRepository and passes it to PrintDocFetcher,
 * which requests the document. The resulting pair of file name and body then goes to SaveDocument.
 * Both steps capture the same PrintDocumentParam, and an error at any stage ends the Completable
 * with that error.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.documents.api.PrintDocApi;
import app.resources.ResourceIds2;
import app.scenario.usecase.CompletableUseCase;
import app.ui.format.FileStorageHelper;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;

import app.documents.format.DocumentFormat;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import app.locale.AppLocale;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class DownloadPaymentAsFileUseCase extends CompletableUseCase<DownloadPaymentAsFileUseCase.PrintDocumentParam> {

    private final Context context;
    private final PrintDocApi printInteractor;
    private final TokenRepository appLocaleInteractor;

    public DownloadPaymentAsFileUseCase(Context ctx, PrintDocApi printInteractor, TokenRepository appLocaleInteractor) {
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable createObservable(PrintDocumentParam param) {
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        Function1 printDocFetcher = new PrintDocFetcher(param);
        // The AppLocale emitted by getToken() is what PrintDocFetcher needs, so the download
        // request starts only after that Single succeeds.
        Single observableDefault = this.appLocaleInteractor.getToken().flatMap(o -> (SingleSource) printDocFetcher.invoke(o));
        Function1 saveDocument = new SaveDocument(param);
        // map runs the save as a side effect, and ignoreElement drops its Unit result, so the
        // caller sees only completion or failure.
        Completable completableMap = observableDefault.map(o -> saveDocument.invoke(o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completableMap, "ignoreElement(...)");
        return completableMap;
    }

    /**
     * Value type naming what to print, namely the payment id and the document type; both are
     * required non-null. The constructor takes paymentId first.
     */
    public static final class PrintDocumentParam {
        private final String docType;
        private final String paymentId;

        public PrintDocumentParam(String paymentId, String docType) {
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.paymentId = paymentId;
            this.docType = docType;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintDocumentParam)) {
                return false;
            }
            PrintDocumentParam printDocumentParam = (PrintDocumentParam) other;
            if (!Intrinsics.areEqual(this.paymentId, printDocumentParam.paymentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, printDocumentParam.docType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the same two fields that equals compares, so equal params always hash
            // equally.
            return (this.paymentId.hashCode() * 31) + this.docType.hashCode();
        }

        public String toString() {
            return "Param(paymentId=" + this.paymentId + ", docType=" + this.docType + ")";
        }
    }

    /**
     * Builds the print request from the param and the locale's remote value, always asks for PDF,
     * and returns the API's Single of file name and body.
     */
    final class PrintDocFetcher extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {
        final /* synthetic */ PrintDocumentParam $param;

        PrintDocFetcher(PrintDocumentParam printDocumentParam) {
            super(1);
            this.$param = printDocumentParam;
        }

        @Override
        public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            PrintDocApi printDocApi = DownloadPaymentAsFileUseCase.this.printInteractor;
            String paymentId = this.$param.getPaymentId();
            String docType = this.$param.getDocType();
            String remoteValue = locale.getRemoteValue();
            // The format name is upper-cased with Locale.ROOT so that the result does not depend
            // on the device's default locale.
            String strUpperCase = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            return DownloadPaymentAsFileUseCase.this.printInteractor.downloadPrintDoc(PrintDocApi.getPrintDocRequest(printDocApi, paymentId, docType, remoteValue, false, strUpperCase, 8, null));
        }
    }

    final class SaveDocument extends Lambda implements Function1 {
        final /* synthetic */ PrintDocumentParam $param;

        SaveDocument(PrintDocumentParam printDocumentParam) {
            super(1);
            this.$param = printDocumentParam;
        }

        /**
         * The file name comes from the response when it is present. A null name falls back to the
         * print_file_name string resource, filled with the payment id and the PDF file format. A
         * null body is passed on as a null stream, which leaves its handling to saveToDownloads.
         */
        public final void save(Pair<String, ? extends ResponseBody> pair) {
            String fileName = pair.component1();
            ResponseBody fileResponse = pair.component2();
            if (fileName == null) {
                fileName = DownloadPaymentAsFileUseCase.this.context.getString(ResourceIds2.print_file_name, this.$param.getPaymentId(), DocumentFormat.PDF.getFileFormat());
                Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
            }
            FileStorageHelper.INSTANCE.saveToDownloads(DownloadPaymentAsFileUseCase.this.context, fileResponse != null ? fileResponse.byteStream() : null, fileName);
        }

        @Override
        public Object invoke(Object obj) {
            save((Pair) obj);
            return Unit.INSTANCE;
        }
    }
}
