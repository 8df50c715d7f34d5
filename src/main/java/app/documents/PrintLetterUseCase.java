/*
 * Produces a local PDF file for a letter in three lazy steps. It fetches a value from the token
 * repository, uses it as the app locale to request the letter's PDF export, then hands the
 * returned body and a file name to FileStorageHelper.saveStream with the cache directory and emits
 * the File it returns. Two local function classes hold the request and save logic and reach the
 * use case's private fields through static accessors, and two static adapters let flatMap and map
 * call them. Nothing is requested until the returned Single is subscribed, and a failure in any
 * step ends the chain with that error.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.documents.api.PrintDocApi;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.request.ExportRequest;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class PrintLetterUseCase extends ObservableUseCase<File, PrintLetterUseCase.PrintLetterParam> {
    private final String cacheDir;
    private final Context context;
    private final TokenRepository appLocaleInteractor;
    private final PrintDocApi printInteractor;

    public PrintLetterUseCase(PrintDocApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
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
     * Static accessors that the local classes inside createObservable use to read the cache
     * directory, context and print API.
     */
    public static final String getCacheDir(PrintLetterUseCase useCase) {
        return useCase.cacheDir;
    }

    public static final Context getContext(PrintLetterUseCase useCase) {
        return useCase.context;
    }

    public static final PrintDocApi getPrintInteractor(PrintLetterUseCase useCase) {
        return useCase.printInteractor;
    }

    public static final class PrintLetterParam {
        /**
         * Required id of the letter to print; it drives both the export request and the fallback
         * file name.
         */
        private final String letterId;

        public PrintLetterParam(String letterId) {
            Intrinsics.checkNotNullParameter(letterId, "letterId");
            this.letterId = letterId;
        }

        public final String getLetterId() {
            return this.letterId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PrintLetterParam) && Intrinsics.areEqual(this.letterId, ((PrintLetterParam) obj).letterId);
        }

        @Override
        public int hashCode() {
            return this.letterId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(letterId=" + this.letterId + ')';
        }
    }

    @Override
    protected Single<File> createObservable(PrintLetterParam param) {
        // A null param goes to the base class's missingParams; the throw after it only runs if
        // that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Whatever this Single emits is passed, through flatMapLocale, to DownloadPdfRequest as
        // its AppLocale argument.
        Single token = this.appLocaleInteractor.getToken();

        // Requests the letter as a PDF export in the current app locale
        final class DownloadPdfRequest extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>>
                implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {
            DownloadPdfRequest() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                PrintDocApi printDocApi = PrintLetterUseCase.getPrintInteractor(PrintLetterUseCase.this);
                String letterId = param.getLetterId();
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // format string sent is the same on every device.
                String fileFormat = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fileFormat, "toUpperCase(...)");
                // The export is requested with the letter id, the kind string "letter", the
                // locale's remote value, false and the upper-cased format.
                ExportRequest exportRequest = PrintDocApi.getPrintDocRequest(printDocApi, letterId, "letter", appLocale.getRemoteValue(), false, fileFormat, 8, null);
                return PrintLetterUseCase.getPrintInteractor(PrintLetterUseCase.this).downloadPrintDoc(exportRequest);
            }
        }
        Function1 downloadPdfRequest = new DownloadPdfRequest();
        Single flatMap = token.flatMap(o -> flatMapLocale(downloadPdfRequest, o));

        // Stores the response body in the cache dir, falling back to a generated file name
        final class SaveToFile extends Lambda implements Function1 {
            SaveToFile() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends ResponseBody> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String fileName = pair.component1();
                ResponseBody body = pair.component2();
                // A null name from the response falls back to a resource string formatted with the
                // letter id and the format exactly as getFileFormat returns it, not upper-cased.
                if (fileName == null) {
                    fileName = PrintLetterUseCase.getContext(PrintLetterUseCase.this).getString(ResourceIds2.print_letter_file_name, param.getLetterId(), DocumentFormat.PDF.getFileFormat());
                    Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                }
                // A null body passes a null stream to saveStream; the File it returns is what the
                // use case emits.
                return FileStorageHelper.INSTANCE.saveStream(PrintLetterUseCase.getCacheDir(PrintLetterUseCase.this), body != null ? body.byteStream() : null, fileName);
            }

            /**
             * Raw bridge called through the untyped Function1 reference; it casts its argument to
             * Pair, so any other type fails with ClassCastException.
             */
            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        Function1 saveToFile = new SaveToFile();
        Single map = flatMap.map(o -> mapToFile(saveToFile, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapters used as RxJava lambdas: each rejects a null value, invokes the given function and
     * casts its result to the type its stage expects.
     */
    private static final SingleSource flatMapLocale(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final File mapToFile(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (File) function.invoke(value);
    }
}
