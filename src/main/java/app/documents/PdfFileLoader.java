/*
 * Downloads a key certificate in PDF format, writes it to a file under the cache directory and
 * emits that File. The locale emitted by the repository's getToken Single builds a
 * KeyEsCertificateRequest, which runs through the color source's executor. That request's
 * emission, a pair of an optional file name and an optional body, is written by
 * FileStorageHelper.saveStream.
 */
package app.documents;

import android.content.Context;

import app.data.api.TokenRepository;
import app.locale.AppLocale;
import app.model.ColorSource;
import app.request.KeyEsCertificateRequest;
import app.resources.ResourceIds;
import app.scenario.usecase.ObservableUseCase;
import app.documents.format.DocumentFormat;
import app.ui.format.FileStorageHelper;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

public final class PdfFileLoader extends ObservableUseCase<File, PdfFileLoader.KeyIdParams> {
    private final TokenRepository appLocaleInteractor;
    /**
     * Target directory handed to saveStream for every download.
     */
    private final String cacheDir;
    private final Context context;
    private final ColorSource keysRepository;

    public PdfFileLoader(ColorSource colorSource, String str, TokenRepository appLocaleInteractor2, Context context2) {
        this.keysRepository = colorSource;
        this.cacheDir = str;
        this.appLocaleInteractor = appLocaleInteractor2;
        this.context = context2;
    }

    public static final class KeyIdParams {
        private final String keyId;

        public KeyIdParams(String str) {
            this.keyId = str;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KeyIdParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.keyId, ((KeyIdParams) obj).keyId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.keyId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(keyId=" + this.keyId + ')';
        }
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<File> createObservable(KeyIdParams keyIdParams) {
        if (keyIdParams != null) {
            // Built on each call and captures keyIdParams, so the request carries the key id given
            // to createObservable.
            Function1 certificateLoader = new Function1<AppLocale, SingleSource>() {
                @Override
                public SingleSource invoke(AppLocale appLocale) {
                    // Upper-casing with Locale.ROOT keeps the format string independent of the
                    // device locale.
                    String format = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                    return (SingleSource) keysRepository.getExecutor().execute(new KeyEsCertificateRequest(format, appLocale.getRemoteValue(), keyIdParams.getKeyId(), true, true));
                }
            };
            Function1 fileSaver = new Function1<Pair<String, ResponseBody>, File>() {
                @Override
                public File invoke(Pair<String, ResponseBody> pair) {
                    String fileName = pair.component1();
                    ResponseBody body = pair.component2();
                    // Fallback name from a string resource filled with the PDF file format. It is
                    // used only when the response carries no name, though it is looked up on every
                    // emission.
                    String string = context.getString(ResourceIds.keyCertificateFileName, DocumentFormat.PDF.getFileFormat());
                    // A null body hands saveStream a null stream.
                    return FileStorageHelper.INSTANCE.saveStream(cacheDir, body != null ? body.byteStream() : null, fileName == null ? string : fileName);
                }
            };
            // The locale comes first, then the request in flatMap, then the write in map. Nothing
            // is requested until subscription, and each subscription repeats both the request and
            // the write.
            Single pdfFile = this.appLocaleInteractor.getToken().flatMap(o -> (SingleSource) certificateLoader.invoke(o)).map(o -> fileSaver.invoke(o));
            return pdfFile;
        }
        // Null params reach missingParams, and the throw after it means no Single is returned in
        // that case.
        missingParams();
        throw new KotlinNothingValueException();
    }
}
