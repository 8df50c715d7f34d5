/*
 * Downloads a printable form of a document and stores it as a file under cacheDir.
 * createObservable first reads the locale from TokenRepository. DocumentFetcher then builds an
 * ExportRequest from the doc id, the type without its doc/ prefix and the locale's remote value,
 * and starts the download. FileSaver writes the returned body stream to a file named by the
 * response, or by a localized PDF default when no name comes back. Both local classes capture
 * params and the values computed before them, and reach private fields through the static
 * accessors.
 */
package app.documents;

import android.content.Context;

import app.resources.ResourceIds2;
import app.data.api.TokenRepository;
import app.documents.api.PrintDocApi;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.request.ExportRequest;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.text.StringsKt;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import java.io.File;

public final class PrintDocumentUseCase extends ObservableUseCase<File, PrintDocumentUseCase.PrintDocumentParams> {
    /**
     * Used only to format the localized default file name.
     */
    private final Context context;
    /**
     * Directory path handed to FileStorageHelper for every saved document.
     */
    private final String cacheDir;
    /**
     * Its getToken Single emits the AppLocale that DocumentFetcher puts into the request.
     */
    private final TokenRepository appLocaleInteractor;
    private final PrintDocApi printInteractor;

    public PrintDocumentUseCase(PrintDocApi printInteractor, TokenRepository appLocaleInteractor, Context context, String cacheDir) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = context;
        this.cacheDir = cacheDir;
    }

    /**
     * Value holder for one print call; docType may carry a doc/ prefix, which createObservable
     * strips before sending.
     */
    public static final class PrintDocumentParams {
        private final String docId;
        private final String docType;

        public PrintDocumentParams(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        /**
         * equals and hashCode both cover docId and docType.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintDocumentParams)) {
                return false;
            }
            PrintDocumentParams printDocumentParams = (PrintDocumentParams) other;
            return Intrinsics.areEqual(this.docId, printDocumentParams.docId) && Intrinsics.areEqual(this.docType, printDocumentParams.docType);
        }

        public int hashCode() {
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<File> createObservable(final PrintDocumentParams params) {
        // A null params is handed to missingParams, and the throw keeps execution from continuing.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // removePrefix leaves the string unchanged when the prefix is absent: doc/abc becomes abc,
        // while abc stays abc.
        final String documentType = StringsKt.removePrefix(params.getDocType(), "doc/");
        // Fallback name built from a string resource with the doc id and the PDF extension. It is
        // used only when the download reports no file name.
        final String defaultFileName = this.context.getString(ResourceIds2.document_file_name, params.getDocId(), DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(defaultFileName, "getString(...)");
        Single localeSingle = this.appLocaleInteractor.getToken();

        // Runs once the locale arrives. It builds the export request and returns the download
        // Single, which flatMap then subscribes to.
        final class DocumentFetcher extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {
            DocumentFetcher() {
                super(1);
            }

            @Override // Function1
            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                ExportRequest request = PrintDocApi.getPrintDocRequest(PrintDocumentUseCase.getPrintInteractor(PrintDocumentUseCase.this), params.getDocId(), documentType, locale.getRemoteValue(), false, null, 24, null);
                return PrintDocumentUseCase.getPrintInteractor(PrintDocumentUseCase.this).downloadPrintDoc(request);
            }
        }

        final Function1 fetcher = new DocumentFetcher();
        // flatMap makes the download wait for the locale; if getting the locale fails, no download
        // starts and the result Single fails.
        Single download = localeSingle.flatMap(o -> invokeFlatMapToFile(fetcher, o));

        final class FileSaver extends Lambda implements Function1 {
            FileSaver() {
                super(1);
            }

            /**
             * Splits the download result into name and body. A null name falls back to
             * defaultFileName, and a null body passes a null stream to saveStream.
             */
            public final File invoke(Pair<String, ? extends ResponseBody> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String fileName = pair.component1();
                ResponseBody body = pair.component2();
                return FileStorageHelper.INSTANCE.saveStream(PrintDocumentUseCase.getCacheDir(PrintDocumentUseCase.this), body != null ? body.byteStream() : null, fileName == null ? defaultFileName : fileName);
            }

            @Override // Function1
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }

        final Function1 fileSaver = new FileSaver();
        Single file = download.map(o -> invokeMapToFile(fileSaver, o));
        Intrinsics.checkNotNullExpressionValue(file, "map(...)");
        return file;
    }

    /**
     * Static accessor so the local FileSaver can read the private cacheDir.
     */
    public static final String getCacheDir(PrintDocumentUseCase useCase) {
        return useCase.cacheDir;
    }

    /**
     * Static accessor used by DocumentFetcher to reach the private print API.
     */
    public static final PrintDocApi getPrintInteractor(PrintDocumentUseCase useCase) {
        return useCase.printInteractor;
    }

    private static final SingleSource invokeFlatMapToFile(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (SingleSource) function.invoke(item);
    }

    private static final File invokeMapToFile(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (File) function.invoke(item);
    }
}
