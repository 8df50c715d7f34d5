/*
 * Downloads a printable document for an operation and saves it as a file in the cache directory.
 * createObservable first obtains the current AppLocale from getToken(). LocaleDownloadMapper then
 * requests the download with that locale's remote value, and FileSaveMapper writes the response
 * body into cacheDir under the response's name or a fallback name. The chain is lazy: nothing is
 * fetched until the returned Single is subscribed, and an error at any step ends it.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.documents.api.PrintSbpB2CApi;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class PrintFileUseCase extends ObservableUseCase<File, PrintFileUseCase.PrintFileParam> {
    /**
     * Holds the document id and the operation id. Both are required non-null, and equals and
     * hashCode use both.
     */
    public static final class PrintFileParam {
        private final String documentId;
        private final String sbpOperId;

        public PrintFileParam(String id, String sbpOperId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
            this.documentId = id;
            this.sbpOperId = sbpOperId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrintFileParam)) {
                return false;
            }
            PrintFileParam printFileParam = (PrintFileParam) other;
            return Intrinsics.areEqual(this.documentId, printFileParam.documentId) && Intrinsics.areEqual(this.sbpOperId, printFileParam.sbpOperId);
        }

        public final String getDocumentId() {
            return this.documentId;
        }

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public int hashCode() {
            return (this.documentId.hashCode() * 31) + this.sbpOperId.hashCode();
        }

        public String toString() {
            return "Param(id=" + this.documentId + ", sbpOperId=" + this.sbpOperId + ")";
        }
    }

    /**
     * Directory path that downloads are written to. FileSaveMapper reads it through the outer
     * instance.
     */
    private final String cacheDir;
    private final Context context;
    private final PrintSbpB2CApi printInteractor;
    /**
     * Its getToken() Single must emit an AppLocale, because the flatMap passes each item into
     * LocaleDownloadMapper, which takes an AppLocale.
     */
    private final TokenRepository appLocaleInteractor;

    public PrintFileUseCase(PrintSbpB2CApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Bridges the flatMap lambda to the untyped Function1. It rejects a null item and casts the
     * result to SingleSource.
     */
    private static final SingleSource invokeLocaleMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    @Override
    protected Single<File> createObservable(PrintFileParam params) {
        // A null param stops here. missingParams() is called, and if it returns,
        // KotlinNothingValueException is thrown so no request is built.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        final String id = params.getDocumentId();
        final String sbpOperId = params.getSbpOperId();
        // The default file name is built from sbpOperId and the PDF extension. It is fixed when
        // the Single is created and used only if the response carries no name.
        final String string = this.context.getString(ResourceIds2.DOCUMENT_FILE_NAME_FORMAT, sbpOperId, DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Single observableToken = this.appLocaleInteractor.getToken();
        // Captures the two ids and the fallback name, so the request built at subscription uses
        // the values from this call.
        final Function1 localeDownloadMapper = new LocaleDownloadMapper(id, sbpOperId, string);
        Single observableFlatMap = observableToken.flatMap(o -> invokeLocaleMapper(localeDownloadMapper, o));
        Intrinsics.checkNotNullExpressionValue(observableFlatMap, "flatMap(...)");
        return observableFlatMap;
    }

    /**
     * Runs once the locale arrives. It builds the print request for the captured ids and that
     * locale, starts the download, and maps its result to a saved File.
     */
    final class LocaleDownloadMapper extends Lambda<SingleSource<? extends File>> implements Function1<AppLocale, SingleSource<? extends File>> {
        final String $documentId;
        final String $fileName;
        final String $sbpOperId;

        /**
         * Turns the download result, a pair of file name and body, into a File through
         * FileStorageHelper.
         */
        final class FileSaveMapper extends Lambda implements Function1 {
            final String $fileName;
            final PrintFileUseCase this$0;

            FileSaveMapper(PrintFileUseCase printFileUseCase, String fileName) {
                super(1);
                this.this$0 = printFileUseCase;
                this.$fileName = fileName;
            }

            public final File invoke(Pair<String, ? extends ResponseBody> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String name = pair.component1();
                ResponseBody body = pair.component2();
                // A null name falls back to the preformatted name, and a null body is passed on as
                // a null stream. For example, a pair of (null, body) is saved under the name built
                // from sbpOperId and the PDF extension.
                return FileStorageHelper.INSTANCE.saveStream(this.this$0.cacheDir, body != null ? body.byteStream() : null, name == null ? this.$fileName : name);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }

        LocaleDownloadMapper(String documentId, String sbpOperId, String fileName) {
            super(1);
            this.$documentId = documentId;
            this.$sbpOperId = sbpOperId;
            this.$fileName = fileName;
        }

        private File invoke$lambda$0(Function1 tmp0, Object obj) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (File) tmp0.invoke(obj);
        }

        @Override
        public final SingleSource<? extends File> invoke(AppLocale appLocale) {
            Intrinsics.checkNotNullParameter(appLocale, "appLocale");
            // Only the document id, the operation id and the locale's remote value are set here.
            // The other request arguments stay null or false, and the request is built through a
            // static helper on the api type.
            Single observableDownloadPrintSbpB2C = PrintFileUseCase.this.printInteractor.downloadPrintSbpB2C(PrintSbpB2CApi.getPrintSbpB2CTransactionRequest(PrintFileUseCase.this.printInteractor, this.$documentId, this.$sbpOperId, null, appLocale.getRemoteValue(), false, 20, null));
            final FileSaveMapper fileSaveMapper = new FileSaveMapper(PrintFileUseCase.this, this.$fileName);
            // This uses map, not flatMap, so the save runs synchronously on whichever thread emits
            // the download result.
            return observableDownloadPrintSbpB2C.map(o -> invoke$lambda$0(fileSaveMapper, o));
        }
    }
}
