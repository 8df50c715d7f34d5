package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.documents.api.PrintSbpB2BApi;
import app.documents.format.DocumentFormat;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;

import java.io.File;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * The B2B version of PrintFileUseCase: fetches the printed PDF of an SBP B2B operation through
 * PrintSbpB2BApi for the current locale, saves it under cacheDir and emits the saved file.
 */
public final class PrintSbpB2BFileUseCase extends ObservableUseCase<File, PrintSbpB2BFileUseCase.SbpB2BFileParams> {
    public static final class SbpB2BFileParams {
        private final String id;
        private final String sbpOperId;

        public SbpB2BFileParams(String id, String sbpOperId) {
            this.id = id;
            this.sbpOperId = sbpOperId;
        }
    }

    private final PrintSbpB2BApi printInteractor;
    private final String cacheDir;
    private final Context context;
    private final TokenRepository appLocaleInteractor;

    public PrintSbpB2BFileUseCase(PrintSbpB2BApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(SbpB2BFileParams params) {
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // As in PrintFileUseCase: the name from sbpOperId is used only if the response carries none.
        String fileName = this.context.getString(ResourceIds2.DOCUMENT_FILE_NAME_FORMAT, params.sbpOperId, DocumentFormat.PDF.getFileFormat());
        return this.appLocaleInteractor.getToken().flatMap(appLocale -> this.printInteractor
                .downloadPrintSbpB2B(PrintSbpB2BApi.getPrintSbpB2BTransactionRequest(this.printInteractor, params.id, params.sbpOperId, null, appLocale.getRemoteValue(), false, 20, null))
                .map((Pair<String, ResponseBody> pair) -> {
                    ResponseBody body = pair.component2();
                    String name = pair.component1();
                    return FileStorageHelper.INSTANCE.saveStream(this.cacheDir, body != null ? body.byteStream() : null, name == null ? fileName : name);
                }));
    }
}
