/*
 * Downloads a printable PDF of a document and saves it as a file in the cache directory.
 * createObservable first obtains the current AppLocale, then builds an export request with that
 * locale's remote value and downloads the document. It finally stores the response body under the
 * name sent with the response, or under a name formatted from the document id. Each step starts
 * only after the previous one succeeds, so an error from the locale or the download ends the
 * Single before any file is written. PrintDocumentParam names the document and its type.
 */
package app.documents;

import android.content.Context;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;
import app.documents.format.DocumentFormat;
import java.io.File;
import java.util.Locale;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.locale.AppLocale;
import app.documents.api.PrintDocApi;
import app.request.ExportRequest;
import app.resources.ResourceIds2;
import app.data.api.TokenRepository;
import app.ui.format.FileStorageHelper;
import app.scenario.usecase.ObservableUseCase;

public final class PrintedDocumentFileLoader extends ObservableUseCase<File, PrintedDocumentFileLoader.PrintDocumentParam> {
    private final PrintDocApi printInteractor;
    /**
     * Directory path handed to FileStorageHelper.saveStream for every downloaded file.
     */
    private final String cacheDir;
    private final Context context;
    /**
     * Read only through getToken(), whose value is cast to AppLocale and supplies the request's
     * language.
     */
    private final TokenRepository appLocaleInteractor;

    public PrintedDocumentFileLoader(PrintDocApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(PrintDocumentParam paramT) {
        // A null parameter is rejected before any request is made. The throw covers the case where
        // missingParams() returns.
        if (paramT == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        Single appLocaleResolver = appLocaleInteractor.getToken();

        Function1<AppLocale, SingleSource<? extends Pair<String, ? extends ResponseBody>>> printDocFetcher = new Function1<AppLocale, SingleSource<? extends Pair<String, ? extends ResponseBody>>>() {
            @Override
            public SingleSource<? extends Pair<String, ? extends ResponseBody>> invoke(AppLocale appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                // The format is uppercased with Locale.ROOT, so the result does not depend on the
                // device locale. If getFileFormat() returns "pdf", the request carries "PDF".
                ExportRequest printRequest = PrintDocApi.getPrintDocRequest(printInteractor, paramT.getDocId(), paramT.getDocType(),
                        appLocale.getRemoteValue(), false,
                        DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT), 8, null);
                return printInteractor.downloadPrintDoc(printRequest);
            }
        };

        // flatMap makes the download wait for the locale. An error from the locale Single is
        // passed on, and no request is sent.
        Single documentSource = appLocaleResolver.flatMap(value -> printDocFetcher.invoke((AppLocale) value));

        Function1<Pair<String, ? extends ResponseBody>, File> fileMapper = new Function1<Pair<String, ? extends ResponseBody>, File>() {
            @Override
            public File invoke(Pair<String, ? extends ResponseBody> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String fileName = pair.component1();
                ResponseBody body = pair.component2();
                // When the response carries no file name, one is built from the
                // printFileNameFormat resource, with the document id and the PDF file format as
                // its two arguments.
                if (fileName == null) {
                    fileName = context.getString(ResourceIds2.printFileNameFormat,
                            paramT.getDocId(), DocumentFormat.PDF.getFileFormat());
                    Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                }
                // A missing body passes a null stream instead of failing here, so what happens
                // next is up to saveStream.
                return FileStorageHelper.INSTANCE.saveStream(cacheDir, body != null ? body.byteStream() : null, fileName);
            }
        };

        Single fileOutput = documentSource.map(value -> fileMapper.invoke((Pair<String, ? extends ResponseBody>) value));
        Intrinsics.checkNotNullExpressionValue(fileOutput, "map(...)");

        return fileOutput;
    }

    public static final class PrintDocumentParam {
        private final String docId;
        private final String docType;

        public PrintDocumentParam(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        /**
         * When bit value 2 is set in mask, docType becomes "payment" and the passed value is
         * ignored.
         */
        public PrintDocumentParam(String docId, String docType, int mask, DefaultConstructorMarker marker) {
            this(docId, (mask & 2) != 0 ? "payment" : docType);
        }

        public final String getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        /**
         * Value equality over docId and docType. hashCode folds the same two fields, so the two
         * stay consistent.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrintDocumentParam)) {
                return false;
            }
            PrintDocumentParam param = (PrintDocumentParam) obj;
            if (!Intrinsics.areEqual(docId, param.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(docType, param.docType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (docId.hashCode() * 31) + docType.hashCode();
        }

        public String toString() {
            return "Param(docId=" + docId + ", docType=" + docType + ")";
        }
    }
}
