/*
 * Downloads an account statement as a PDF and saves it to the device's downloads, completing once
 * the file is written. A token is fetched first, and its remote value goes into the print request
 * together with the branch id and account number. The response pairs an optional file name with an
 * optional body. The server's name wins, and a localized title built from the account number is
 * the fallback. The saved result is dropped, so callers see only completion or an error.
 */
package app.documents;

import android.content.Context;

import com.melrinia.mobile.R;
import app.data.api.TokenRepository;
import app.documents.api.PrintRequisitesApi;
import app.documents.format.DocumentFormat;
import app.scenario.usecase.CompletableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Completable;
import okhttp3.ResponseBody;

import java.util.Locale;

import kotlin.KotlinNothingValueException;


public final class PrintAccountStatementUseCase extends CompletableUseCase<PrintAccountStatementUseCase.StatementParam> {

    private final Context context;
    private final PrintRequisitesApi printInteractor;
    private final TokenRepository appLocaleInteractor;

    public PrintAccountStatementUseCase(Context ctx, PrintRequisitesApi printInteractor, TokenRepository appLocaleInteractor) {
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable createObservable(StatementParam param) {
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The fallback name is built when the Completable is created, not when it runs, so it is
        // ready even if the server sends no name.
        String fileName = context.getString(
                R.string.account_statement_pdf_title,
                param.getAccountNumber(),
                DocumentFormat.PDF.getFileFormat()
        );
        // The request is built inside flatMap because it needs the token's remote value. The
        // format is upper-cased with Locale.ROOT, so the value does not change with the device
        // locale.
        return appLocaleInteractor.getToken()
                .flatMap(v -> printInteractor.downloadPrintRequisites(PrintRequisitesApi.getPrintRequisitesRequest(
                        printInteractor,
                        param.getBranchId(),
                        param.getAccountNumber(),
                        v.getRemoteValue(),
                        false,
                        DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                        8,
                        null
                )))
                .doOnSuccess(v -> {
                    String name = v.getFirst();
                    ResponseBody body = v.getSecond();
                    // Saving runs as a success side effect. A null body is passed on as a null
                    // stream, and an exception thrown here becomes the Completable's error.
                    FileStorageHelper.INSTANCE.saveToDownloads(
                            context,
                            body != null ? body.byteStream() : null,
                            name == null ? fileName : name
                    );
                })
                .ignoreElement();
    }

    public static final class StatementParam {
        private final String branchId;
        private final String accountNumber;

        public StatementParam(String branchId, String accountNumber) {
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBranchId() {
            return branchId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatementParam)) return false;

            StatementParam param = (StatementParam) o;

            // equals and hashCode dereference both fields, so a StatementParam with a null branch
            // id or account number throws NullPointerException here.
            if (!branchId.equals(param.branchId)) return false;
            return accountNumber.equals(param.accountNumber);
        }

        @Override
        public int hashCode() {
            int result = branchId.hashCode();
            // Example: if branchId hashes to 7 and accountNumber hashes to 3, the result is 31 * 7
            // + 3 = 220.
            result = 31 * result + accountNumber.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(branchId=" + branchId + ", accountNumber=" + accountNumber + ")";
        }
    }
}
