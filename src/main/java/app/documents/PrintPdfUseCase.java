/*
 * Downloads the printable PDF of a document and stores it in the cache directory, emitting the
 * saved File. The value from getToken() reaches LocaleMapper as an AppLocale. Its remote value
 * goes, with the document id and the resolved document type, into a print-document request whose
 * download yields an optional server file name and an optional body. ResultMapper then saves the
 * body through FileStorageHelper.saveStream, under the server's name or under a name built from
 * the document id.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;

import app.document.status.DeliveryDocTypes;

import app.documents.api.PrintDocApi;

import app.documents.format.DocumentFormat;

import app.locale.AppLocale;

import okhttp3.ResponseBody;

import app.resources.ResourceIds2;

import app.scenario.usecase.ObservableUseCase;

import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.InputStream;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintPdfUseCase extends ObservableUseCase<File, PrintPdfUseCase.DocumentParam> {

    /**
     * Параметры печатной формы документа
     *
     * @param docId - идентификатор документа
     * @param docType - тип документа
     */
    public static final class DocumentParam {
        private final String docId;
        private final String docType;

        /**
         * Both values are rejected when null, which lets equals and hashCode use them without
         * checks.
         */
        public DocumentParam(String docId, String docType) {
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentParam)) {
                return false;
            }
            DocumentParam other = (DocumentParam) obj;
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the hashes as docId*31 + docType. For hashes 2 and 5 this gives 2*31+5 =
            // 67.
            return this.docId.hashCode() * 31 + this.docType.hashCode();
        }

        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }

    private final PrintDocApi printInteractor;
    /**
     * Directory path where saveStream writes the downloaded file.
     */
    private final String cacheDir;
    /**
     * Only getToken() is used, and LocaleMapper reads its emission as an AppLocale.
     */
    private final TokenRepository appLocaleInteractor;
    private final Context context;

    public PrintPdfUseCase(
            PrintDocApi printInteractor,
            String cacheDir,
            TokenRepository appLocaleInteractor,
            Context context
    ) {
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(context, "context");

        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.context = context;
    }

    @Override
    protected Single<File> createObservable(DocumentParam param) {
        // A null param goes to missingParams() and then to a KotlinNothingValueException, so no
        // request is built.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // Runs once the locale arrives. It captures param and printInteractor, so the request uses
        // the id and type from this call.
        final class LocaleMapper extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>>
                implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {

            LocaleMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // The raw docType string is mapped through DeliveryDocTypes.resolve before it goes
                // into getPrintDocRequest.
                return printInteractor.downloadPrintDoc(PrintDocApi.getPrintDocRequest(printInteractor, param.getDocId(),
                        DeliveryDocTypes.INSTANCE.resolve(param.getDocType()), locale.getRemoteValue(),
                        false, null, 24, null));
            }
        }

        LocaleMapper localeMapper = new LocaleMapper();
        Single localeRequest = appLocaleInteractor.getToken()
                .flatMap(o -> applyFirst(localeMapper, o));

        final class ResultMapper extends Lambda implements Function1 {

            ResultMapper() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends ResponseBody> n1) {
                Intrinsics.checkNotNullParameter(n1, "<name for destructuring parameter 0>");
                String s = n1.component1();
                ResponseBody content = n1.component2();
                // A null server name falls back to the print_document_file_name resource, filled
                // with the document id and the PDF file format.
                String fileName = s == null
                        ? context.getString(ResourceIds2.print_document_file_name, param.getDocId(), DocumentFormat.PDF.getFileFormat())
                        : s;
                // A null body becomes a null stream, which is handed to saveStream as is.
                InputStream stream = content == null ? null : content.byteStream();

                return FileStorageHelper.INSTANCE.saveStream(cacheDir, stream, fileName);
            }

            /**
             * Untyped entry used through Function1: it casts the argument to Pair and returns the
             * saved File.
             */
            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }

        ResultMapper resultMapper = new ResultMapper();
        // map runs the save inside the chain, so the Single emits only after the file is written.
        // An exception thrown by saveStream becomes the Single's error.
        Single observable = localeRequest.map(o -> applyFile(resultMapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");

        return observable;
    }

    /**
     * Adapters that let the RxJava lambdas call the local function objects and cast their results.
     */
    private static final SingleSource applyFirst(Function1 mapper, Object p_) {
        return (SingleSource) mapper.invoke(p_);
    }

    private static final File applyFile(Function1 mapper, Object p_) {
        return (File) mapper.invoke(p_);
    }
}
