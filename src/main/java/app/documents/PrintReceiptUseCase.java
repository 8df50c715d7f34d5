/*
 * Downloads a PDF of account requisites for a branch and account, stores it in the cache directory
 * and emits the saved File. A fallback file name is built from the account number before any
 * request is made. LocaleMapper then uses the AppLocale from getToken() to build a requisites
 * request from the branch id, the account number and the upper-cased PDF format. ResultMapper
 * writes the body through FileStorageHelper.saveStream, under the server's name or under that
 * fallback.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;

import app.documents.api.PrintRequisitesApi;

import app.documents.format.DocumentFormat;

import app.locale.AppLocale;

import okhttp3.ResponseBody;

import app.request.ExportRequisitesRequest;

import app.resources.ResourceIds2;

import app.scenario.usecase.ObservableUseCase;

import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintReceiptUseCase extends ObservableUseCase<File, PrintReceiptUseCase.BranchParam> {

    /**
     * Параметры печатной формы
     *
     * @param branchId - идентификатор подразделения
     * @param accountNumber - идентификатор счета
     */
    public static final class BranchParam {
        private final String branchId;
        private final String accountNumber;

        /**
         * Null values are rejected here, so equals and hashCode can use both fields directly.
         */
        public BranchParam(String branchId, String accountNumber) {
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getBranchId() {
            return this.branchId;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BranchParam)) {
                return false;
            }

            BranchParam other = (BranchParam) obj;
            if (!Intrinsics.areEqual(this.branchId, other.branchId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is branchId*31 + accountNumber. For example, hashes 3 and 4 give 97.
            return this.branchId.hashCode() * 31 + this.accountNumber.hashCode();
        }

        public String toString() {
            return "Param(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
        }
    }

    private final PrintRequisitesApi printInteractor;
    /**
     * Target directory passed to saveStream.
     */
    private final String cacheDir;
    private final Context context;
    /**
     * Only getToken() is used, and LocaleMapper reads its emission as an AppLocale.
     */
    private final TokenRepository appLocaleInteractor;

    public PrintReceiptUseCase(
            PrintRequisitesApi printInteractor,
            String cacheDir,
            Context ctx,
            TokenRepository appLocaleInteractor
    ) {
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
    protected Single<File> createObservable(BranchParam param) {
        // A null param goes to missingParams() and then to a KotlinNothingValueException, so no
        // file name or request is built.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // Built once when createObservable runs, not on each emission, and captured by
        // ResultMapper. It is used only when the server sends no name.
        final String filename = context.getString(ResourceIds2.requisites_file_name, param.getAccountNumber(), DocumentFormat.PDF.getFileFormat());

        final class LocaleMapper extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>>
                implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {

            LocaleMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // format sent is the same on every device.
                String fileFormatUpperCase = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fileFormatUpperCase, "toUpperCase(...)");

                // The account number goes into this request and also into the fallback name. The
                // remaining literals are handed straight to getPrintRequisitesRequest.
                ExportRequisitesRequest fileRequest = PrintRequisitesApi.getPrintRequisitesRequest(
                        printInteractor,
                        param.getBranchId(), 
                        param.getAccountNumber(), 
                        appLocale.getRemoteValue(),
                        false, 
                        fileFormatUpperCase,
                        8,
                        null
                );

                // Returns the download as a SingleSource of an optional server file name and an
                // optional body.
                return printInteractor.downloadPrintRequisites(fileRequest);
            }
        }


        LocaleMapper localeMapper = new LocaleMapper();
        Single getFileRequest = appLocaleInteractor.getToken()
                .flatMap(o -> applyFirst(localeMapper, o));

        // Turns the download result into a saved file. Because it runs inside map, it executes on
        // the thread that delivers the download.
        final class ResultMapper extends Lambda implements Function1 {

            ResultMapper() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends ResponseBody> n1) {
                Intrinsics.checkNotNullParameter(n1, "<name for destructuring parameter 0>");

                String fileName = n1.component1();
                ResponseBody content = n1.component2();

                String fileNameWithExt = fileName != null ? fileName : filename;
                // A null body becomes a null stream, which is handed to saveStream as is.
                InputStream stream = content == null ? null : content.byteStream();
                return FileStorageHelper.INSTANCE.saveStream(cacheDir, stream, fileNameWithExt);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }

        ResultMapper resultMapper = new ResultMapper();
        // An exception thrown while saving surfaces as the returned Single's error instead of
        // being thrown to the caller.
        Single writeFileResponse = getFileRequest.map(o -> applyFile(resultMapper, o));
        Intrinsics.checkNotNullExpressionValue(writeFileResponse, "map(...)");

        return writeFileResponse;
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
