/*
 * Downloads an investment's export and stores it as a file in the cache directory.
 * createObservable formats a fallback file name from the investment id and the PDF extension, then
 * waits for the AppLocale from getToken(). LocaleExportMapper requests the export with that
 * locale, and FileNameMapper saves the returned body. The locale step is a flatMap because it
 * starts a new request, while the save step is a plain map over the downloaded pair.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.documents.api.PrintInvestmentApi;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.request.ExportInvestmentRequest;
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

public final class PrintInvestmentUseCase extends ObservableUseCase<File, PrintInvestmentUseCase.InvestmentPrintParam> {
    /**
     * Holds the single required investment id; equals and hashCode depend on it alone.
     */
    public static final class InvestmentPrintParam {
        private final String investmentId;

        public InvestmentPrintParam(String investmentId) {
            Intrinsics.checkNotNullParameter(investmentId, "investmentId");
            this.investmentId = investmentId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof InvestmentPrintParam) && Intrinsics.areEqual(this.investmentId, ((InvestmentPrintParam) other).investmentId);
        }

        public final String getInvestmentId() {
            return this.investmentId;
        }

        public int hashCode() {
            return this.investmentId.hashCode();
        }

        public String toString() {
            return "Param(investmentId=" + this.investmentId + ")";
        }
    }

    /**
     * Target directory handed to FileStorageHelper when a download is saved.
     */
    private final String cacheDir;
    private final Context context;
    private final PrintInvestmentApi printInteractor;
    private final TokenRepository appLocaleInteractor;

    public PrintInvestmentUseCase(PrintInvestmentApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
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
     * Bridges the flatMap lambda to the untyped Function1, casting the result to SingleSource.
     */
    private static final SingleSource invokeLocaleMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Bridges the map lambda to the untyped Function1, casting the result to File.
     */
    private static final File invokeFileMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (File) tmp0.invoke(p0);
    }

    @Override
    protected Single<File> createObservable(InvestmentPrintParam params) {
        // A null param stops here. missingParams() is called, and if it returns,
        // KotlinNothingValueException is thrown.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The fallback name is formatted once per call, before subscription, and is used only when
        // the response carries no name.
        final String str = this.context.getString(ResourceIds2.INVESTMENT_FILE_NAME_FORMAT, params.getInvestmentId(), DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        Single observableToken = this.appLocaleInteractor.getToken();
        // Captures the whole param, so the id is read from this same object when the locale
        // arrives.
        final Function1 localeExportMapper = new LocaleExportMapper(params);
        Single observableFlatMap = observableToken.flatMap(o -> invokeLocaleMapper(localeExportMapper, o));
        // Receives the outer instance so that the save step can read cacheDir.
        final Function1 fileNameMapper = new FileNameMapper(this, str);
        Single observableMap = observableFlatMap.map(o -> invokeFileMapper(fileNameMapper, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }

    /**
     * Static nested class: it reaches the use case through this$0 rather than an implicit outer
     * reference.
     */
    static final class FileNameMapper extends Lambda implements Function1 {
        final String $fileName;
        final PrintInvestmentUseCase this$0;

        FileNameMapper(PrintInvestmentUseCase printInvestmentUseCase, String fileName) {
            super(1);
            this.this$0 = printInvestmentUseCase;
            this.$fileName = fileName;
        }

        public final File invoke(Pair<String, ? extends ResponseBody> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            final String name = pair.component1();
            final ResponseBody body = pair.component2();
            // A null name picks the fallback name, and a null body gives saveStream a null stream.
            // For example, ("report.pdf", body) is saved as report.pdf, while (null, body) is
            // saved under the formatted name.
            return FileStorageHelper.INSTANCE.saveStream(this.this$0.cacheDir, body != null ? body.byteStream() : null, name == null ? this.$fileName : name);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }
    }

    /**
     * Inner class, so it reaches printInteractor through the enclosing instance.
     */
    final class LocaleExportMapper extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {
        final InvestmentPrintParam $params;

        LocaleExportMapper(InvestmentPrintParam investmentPrintParam) {
            super(1);
            this.$params = investmentPrintParam;
        }

        @Override
        public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // Builds the export request from the investment id and the locale's remote value,
            // leaving the remaining options at false and null.
            ExportInvestmentRequest exportRequest = PrintInvestmentApi.createExportRequest$default(PrintInvestmentUseCase.this.printInteractor, this.$params.getInvestmentId(), locale.getRemoteValue(), false, null, 12, null);
            return PrintInvestmentUseCase.this.printInteractor.downloadInvestment(exportRequest);
        }
    }
}
