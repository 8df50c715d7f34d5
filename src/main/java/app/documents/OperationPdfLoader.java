/*
 * Produces a local PDF copy of one account operation through a chain of dependent asynchronous
 * steps. The client profile is searched for the account whose statement accounts include the
 * requested number, giving the account's name and BIC. The BIC feeds the operation lookup, whose
 * result is paired with the app locale to build the print-export request. The downloaded body is
 * then written into the cache directory under the server's file name when one is usable, or under
 * a name built from a string resource.
 */
package app.documents;

import android.content.Context;

import app.account.ClientInfo;
import app.data.api.TokenRepository;
import app.documents.api.PrintDocApi;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.model.PageSource;
import app.request.ExportDocRequest;
import app.request.OperationRequest;
import com.melrinia.mobile.R;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import api.response.OperationResponse;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import ixradex.SingleZipWith;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

// Loads an operation via the operations repository, downloads its PDF print form
// via the print interactor and saves it to the cache directory. Returns the saved file.
public final class OperationPdfLoader extends ObservableUseCase<File, OperationPdfLoader.Param> {

    private final Context context;
    /**
     * Directory path passed to FileStorageHelper as the place where the PDF is written.
     */
    private final String cacheDir;
    private final PrintDocApi printInteractor;
    private final PageSource operationsRepository;
    /**
     * Supplies the AppLocale whose remote value goes into the export request.
     */
    private final TokenRepository appLocaleInteractor;
    private final GetClientInfoUseCase clientInfoUseCase;

    public OperationPdfLoader(
            PrintDocApi printInteractor,
            PageSource operationsRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            String cacheDir,
            Context context,
            TokenRepository appLocaleInteractor
    ) {
        super();
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(operationsRepository, "operationsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.printInteractor = printInteractor;
        this.operationsRepository = operationsRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.cacheDir = cacheDir;
        this.context = context;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<File> createObservable(Param param) {
        // A null Param is rejected before any request starts. The throw is reached only if
        // missingParams returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        String operationId = param.getOperationId();
        String accountId = param.getAccountId();
        Date operationDate = param.getOperationDate();

        Single<ClientInfo> clientInfoSingle = ObservableUseCase.observable(clientInfoUseCase, null, 1, null);

        // ClientInfo -> (account name, BIC) of the statement account with the requested number
        Function1<ClientInfo, Pair<String, String>> clientNameMapper = new Function1<ClientInfo, Pair<String, String>>() {
            @Override
            public final Pair<String, String> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Two passes: first find the account owning a statement account whose number
                // equals accountId, then return that statement account's BIC together with the
                // owning account's name. An exception thrown here turns into the Single's error.
                Iterable accounts = (Iterable) clientInfo.getAccounts();
                String targetAccountId = accountId;

                // find the account that holds a statement account with the requested number
                ClientInfo.Account matchedAccount = null;
                for (Object item : accounts) {
                    ClientInfo.Account account = (ClientInfo.Account) item;
                    Iterable statementAccounts = (Iterable) account.getStatementAccounts();
                    boolean hasMatch = false;
                    // Empty collections are skipped without creating an iterator. Any other
                    // iterable is scanned until its first match.
                    if (!(statementAccounts instanceof Collection) || !((Collection) statementAccounts).isEmpty()) {
                        Iterator it = statementAccounts.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) it.next()).getAccountNumber(), targetAccountId)) {
                                hasMatch = true;
                                break;
                            }
                        }
                    }
                    if (hasMatch) {
                        matchedAccount = account;
                        break;
                    }
                }

                // No account holding the requested number ends the whole chain with
                // NoSuchElementException.
                if (matchedAccount == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                String clientName = matchedAccount.getName();
                String resolvedAccountId = null;
                Iterable innerStatementAccounts = (Iterable) matchedAccount.getStatementAccounts();
                // The first loop already found a match inside this account, so this search returns
                // it, and the throw after the loop is not reached in that case.
                for (Object item : innerStatementAccounts) {
                    ClientInfo.Account.StatementAccount stmtAccount = (ClientInfo.Account.StatementAccount) item;
                    if (Intrinsics.areEqual(stmtAccount.getAccountNumber(), accountId)) {
                        resolvedAccountId = clientName;
                        return TuplesKt.to(resolvedAccountId, stmtAccount.getBic());
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        };

        Single<Pair<String, String>> accountNameSingle = clientInfoSingle.map(o -> mapToPair(clientNameMapper, o));

        // Fetch the operation from the repository
        final class OperationFetcher extends Lambda implements Function1 {
            OperationFetcher() {
                super(1);
            }

            /**
             * Only the BIC from the pair is used to build the lookup, together with the captured
             * account, operation id and date.
             */
            public final SingleSource<? extends OperationResponse> invoke(Pair<String, String> input) {
                Intrinsics.checkNotNullParameter(input, "<name for destructuring parameter 0>");
                String branchId = input.component1();
                String bic = input.component2();
                PageSource source = OperationPdfLoader.this.operationsRepository;
                SingleSource fetchResult = (SingleSource) source.getFirst().fetch(
                        new OperationRequest(bic, accountId, operationId, operationDate)
                );
                return fetchResult;
            }

            @Override
            public Object invoke(Object obj) {
                return this.invoke((Pair) obj);
            }
        }
        Function1<Pair<String, String>, SingleSource<? extends OperationResponse>> fetchOperation = new OperationFetcher();

        Single<OperationResponse> operationSingle = accountNameSingle.flatMap(o -> mapToOperationSource(fetchOperation, o));

        // zip operation with current app locale
        Single<Pair<OperationResponse, AppLocale>> operationWithLocale =
                SingleZipWith.zipWithPair(operationSingle, appLocaleInteractor.getToken());

        // build PDF export request and download
        final class ExportRequestBuilder extends Lambda implements Function1 {
            ExportRequestBuilder() {
                super(1);
            }

            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(Pair<OperationResponse, ? extends AppLocale> input) {
                Intrinsics.checkNotNullParameter(input, "<name for destructuring parameter 0>");
                OperationResponse operation = (OperationResponse) input.component1();
                AppLocale appLocale = (AppLocale) input.component2();

                PrintDocApi printer = OperationPdfLoader.this.printInteractor;

                // A null hash, document number or document date is replaced by an empty string
                // before the request is built. The operation code and date are passed as they
                // come.
                String hash = operation.getOperationHash();
                if (hash == null) hash = "";
                String code = operation.getOperationCode();
                String date = operation.getOperationDate();
                String docNumber = operation.getPaymentDocNumber();
                if (docNumber == null) docNumber = "";
                String docDate = operation.getPaymentDocDate();
                if (docDate == null) docDate = "";
                String pdfFormat = DocumentFormat.PDF.getFileFormat();
                // Locale.ROOT keeps the upper-casing independent of the device language, so the
                // format text is the same on every device.
                String format = pdfFormat.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
                String remoteValue = appLocale.getRemoteValue();

                ExportDocRequest request = PrintDocApi.getRequestForPrintOperation(
                        printer, hash, code, accountId, date, docNumber, docDate, remoteValue, false, format, 128, null
                );

                // The download yields a pair of the file name reported for the response and the
                // response body, which FileSaver consumes.
                SingleSource download = OperationPdfLoader.this.printInteractor.downloadPrintOperation(request);
                return download;
            }

            @Override
            public Object invoke(Object obj) {
                return this.invoke((Pair) obj);
            }
        }
        Function1<Pair<OperationResponse, ? extends AppLocale>, SingleSource<? extends Pair<String, ResponseBody>>> buildPdfRequest =
                new ExportRequestBuilder();

        Single<Pair<String, ResponseBody>> pdfSingle = operationWithLocale.flatMap(o -> mapToPdfSource(buildPdfRequest, o));

        // save downloaded PDF to cache directory and return the file
        final class FileSaver extends Lambda implements Function1 {
            FileSaver() {
                super(1);
            }

            public final File invoke(Pair<String, ? extends ResponseBody> input) {
                Intrinsics.checkNotNullParameter(input, "<name for destructuring parameter 0>");
                String fileName = input.component1();
                ResponseBody body = input.component2();

                // Fallback name built from the operation id, the account id and the PDF extension,
                // through the operation_pdf_file_name resource.
                String fallbackName = OperationPdfLoader.this.context.getString(
                        R.string.operation_pdf_file_name, operationId, accountId, DocumentFormat.PDF.getFileFormat()
                );
                Intrinsics.checkNotNullExpressionValue(fallbackName, "getString(...)");

                String cacheDirectory = OperationPdfLoader.this.cacheDir;
                String serverFileName = lastPathSegment(fileName);
                // The server name wins when lastPathSegment accepts it. For example,
                // "docs\\2\\op.pdf" is saved as "op.pdf", while a missing name or ".." falls back
                // to the resource-built name.
                String resolvedFileName = serverFileName == null ? fallbackName : serverFileName;
                // A null body passes a null stream to saveStream, and the returned File is what
                // the Single emits.
                File file = FileStorageHelper.INSTANCE.saveStream(cacheDirectory, body != null ? body.byteStream() : null, resolvedFileName);
                return file;
            }

            @Override
            public Object invoke(Object obj) {
                return this.invoke((Pair) obj);
            }
        }
        Function1<Pair<String, ? extends ResponseBody>, File> saveFile = new FileSaver();

        Single<File> result = pdfSingle.map(o -> mapToFile(saveFile, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Reduces a server-supplied name to its final path component. Backslashes become slashes
     * first, so "a\\b.pdf" gives "b.pdf". Null, empty, "." and ".." all yield null, so the caller
     * uses its fallback name instead.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    /**
     * Each of these four helpers checks that the function and its input are present, then casts
     * the function's result to the type the next Rx operator expects.
     */
    private static final Pair mapToPair(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    private static final SingleSource mapToOperationSource(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final SingleSource mapToPdfSource(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final File mapToFile(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (File) function.invoke(value);
    }

    /**
     * Identifies the operation to print: the operation id, the statement account number looked up
     * in the client profile, and the operation date. All three must be non-null.
     */
    public static final class Param {
        private final String operationId;
        private final String accountId;
        private final Date operationDate;

        public Param(String operationId, String accountId, Date operationDate) {
            Intrinsics.checkNotNullParameter(operationId, "operationId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(operationDate, "operationDate");
            this.operationId = operationId;
            this.accountId = accountId;
            this.operationDate = operationDate;
        }

        public final String getOperationId() {
            return this.operationId;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final Date getOperationDate() {
            return this.operationDate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param p = (Param) other;
            if (!Intrinsics.areEqual(this.operationId, p.operationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountId, p.accountId)) {
                return false;
            }
            // Dates are compared with Date.equals, so they must match to the millisecond.
            if (!Intrinsics.areEqual(this.operationDate, p.operationDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The field hashes are combined by multiplying by 31 and adding the next one, over the
            // same three fields that equals compares.
            int result = this.operationId.hashCode();
            result = result * 31 + this.accountId.hashCode();
            result = result * 31 + this.operationDate.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String operationId = this.operationId;
            String accountId = this.accountId;
            Date operationDate = this.operationDate;
            return "Param(operationId=" + operationId + ", accountId=" + accountId + ", operationDate=" + operationDate + ")";
        }
    }
}
