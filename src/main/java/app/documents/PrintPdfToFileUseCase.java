/*
 * Downloads a corporate card statement PDF for a date range and stores it in a cache directory,
 * emitting the saved File. The filter's from and to dates are formatted once and used in both the
 * request and the fallback file name, so the two always show the same range. A token is fetched
 * before the request is built. When the server sends a file name, it replaces the localized title.
 */
package app.documents;

import android.content.Context;

import com.melrinia.mobile.R;
import app.obdedex.CardFilter;
import app.data.api.TokenRepository;
import app.util.DateFormatter;
import app.documents.api.PrintFormCorporateCardApi;
import app.documents.format.DocumentFormat;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import java.io.File;

import kotlin.KotlinNothingValueException;


import kotlin.text.StringsKt;

public final class PrintPdfToFileUseCase extends ObservableUseCase<File, PrintPdfToFileUseCase.PdfFileParam> {

    private final PrintFormCorporateCardApi printInteractor;
    /**
     * Directory path that is passed to saveStream as the place to write the downloaded file.
     */
    private final String cacheDir;
    private final Context ctx;
    private final TokenRepository appLocaleInteractor;

    public PrintPdfToFileUseCase(PrintFormCorporateCardApi printInteractor, String cacheDir, Context ctx, TokenRepository appLocaleInteractor) {
        this.printInteractor = printInteractor;
        this.cacheDir = cacheDir;
        this.ctx = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(PdfFileParam param) {
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Both dates come from the filter's date range. A null filter or a null range throws
        // NullPointerException here, before any request is made.
        String fromStr = DateFormatter.format(DateFormatter.INSTANCE, param.getFilter().getDates().getFrom(), null, 2, null);
        String toStr = DateFormatter.format(DateFormatter.INSTANCE, param.getFilter().getDates().getTo(), null, 2, null);
        // takeLast keeps the last four characters of the masked number, or the whole string if it
        // is shorter. For example, a mask ending in 4321 puts 4321 into the title.
        String fileName = ctx.getString(
                R.string.corp_card_pdf_title,
                StringsKt.takeLast(param.getMaskCardNumber(), 4),
                fromStr,
                toStr,
                DocumentFormat.PDF.getFileFormat()
        );
        // The download request is built inside flatMap because it needs the remote value from the
        // token.
        return appLocaleInteractor.getToken()
                .flatMap(v -> printInteractor.downloadPrintFormCorporateCard(
                        PrintFormCorporateCardApi.getPrintFormCorporateCardRequest(printInteractor, param.getCorporateCardId(), fromStr, toStr, v.getRemoteValue(), false, null, 48, null))
                ).map(v -> {
                    String name = v.getFirst();
                    ResponseBody body = v.getSecond();
                    // The save runs inside map, so the File it returns becomes the emitted value.
                    // A null body is passed on as a null stream.
                    return FileStorageHelper.INSTANCE.saveStream(cacheDir, body != null ? body.byteStream() : null, name == null ? fileName : name);
                });
    }

    public static final class PdfFileParam {
        private final String corporateCardId;
        private final CardFilter filter;
        private final String maskCardNumber;

        public PdfFileParam(String corporateCardId, CardFilter filter, String maskCardNumber) {
            this.corporateCardId = corporateCardId;
            this.filter = filter;
            this.maskCardNumber = maskCardNumber;
        }

        public String getCorporateCardId() {
            return corporateCardId;
        }

        public CardFilter getFilter() {
            return filter;
        }

        public String getMaskCardNumber() {
            return maskCardNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PdfFileParam)) return false;

            PdfFileParam param = (PdfFileParam) o;

            // Every field is dereferenced, so a null card id, filter or mask throws
            // NullPointerException in equals and hashCode. Filter equality depends on CardFilter's
            // own equals.
            if (!corporateCardId.equals(param.corporateCardId)) return false;
            if (!filter.equals(param.filter)) return false;
            return maskCardNumber.equals(param.maskCardNumber);
        }

        @Override
        public int hashCode() {
            int result = corporateCardId.hashCode();
            result = 31 * result + filter.hashCode();
            result = 31 * result + maskCardNumber.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(corporateCardId=" + corporateCardId + ", filter=" + filter + ", maskCardNumber=" + maskCardNumber + ")";
        }
    }
}
