/*
 * Implements FileApi by forwarding to print and download use cases for investments and for account
 * statements or requisites. Methods that take an account number first resolve it through
 * getAccountPair, which reads the client info and uses ClientAccountLookup to find the owning
 * account id and branch id. That pair then goes to the statement download use case or the
 * requisites print use case. Investment methods need no lookup and only turn the numeric id into a
 * string. A lookup with no match ends the stream in error before any file request is made.
 */
package app.documents3;

import app.data.api.AccountStatus;
import app.data.api.FileApi;
import app.documents.GetClientInfoUseCase;
import app.documents.DownloadInvestmentAsFileUseCase;
import app.documents.PrintInvestmentUseCase;
import app.documents.PrintReceiptUseCase;
import app.documents.PrintAccountStatementUseCase;
import app.account.ClientInfo;
import app.base.BaseRepository;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.io.File;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Six use cases and interactors, all required and set once in the constructor; the class keeps no
 * other state.
 */
public final class InvestmentDocumentRepository extends BaseRepository implements FileApi {

    private final PrintInvestmentUseCase printInvestmentUseCase;
    private final DownloadInvestmentAsFileUseCase downloadInvestmentUseCase;
    private final AccountStatus emailPermissionsInteractor;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final PrintReceiptUseCase printRequisitesUseCase;
    private final PrintAccountStatementUseCase downloadRequisitesUseCase;

    public InvestmentDocumentRepository(PrintInvestmentUseCase getFileForPrintInvestmentUseCase, DownloadInvestmentAsFileUseCase downloadInvestmentAsFileUseCase, AccountStatus emailPermissionsInteractor, GetClientInfoUseCase getClientInfoUseCase, PrintReceiptUseCase getFileForPrintRequisitesUseCase, PrintAccountStatementUseCase downloadRequisitesAsFileUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getFileForPrintInvestmentUseCase, "getFileForPrintInvestmentUseCase");
        Intrinsics.checkNotNullParameter(downloadInvestmentAsFileUseCase, "downloadInvestmentAsFileUseCase");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintRequisitesUseCase, "getFileForPrintRequisitesUseCase");
        Intrinsics.checkNotNullParameter(downloadRequisitesAsFileUseCase, "downloadRequisitesAsFileUseCase");
        this.printInvestmentUseCase = getFileForPrintInvestmentUseCase;
        this.downloadInvestmentUseCase = downloadInvestmentAsFileUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.printRequisitesUseCase = getFileForPrintRequisitesUseCase;
        this.downloadRequisitesUseCase = downloadRequisitesAsFileUseCase;
    }

    /**
     * Adapts a Kotlin function to the RxJava flatMapCompletable callback, casting the result to
     * CompletableSource.
     */
    private static final CompletableSource toCompletable(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (CompletableSource) function.invoke(value);
    }

    /**
     * Same adapter for flatMap, with the result cast to SingleSource.
     */
    private static final SingleSource toSingleFile(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Same adapter for map, with the result cast to Pair.
     */
    private static final Pair castAccountPair(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) function.invoke(value);
    }

    @Override
    public Completable deleteFile(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Takes the resolved pair apart and requests the account statement for that account id and
        // branch id.
        final class ResolveRequisites extends Lambda<CompletableSource> implements Function1<Pair<String, String>, CompletableSource> {

            ResolveRequisites() {
                super(1);
            }

            @Override
            public final CompletableSource invoke(Pair<String, String> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String accountId = pair.component1();
                String branchId = pair.component2();
                return downloadRequisitesUseCase.execute(new PrintAccountStatementUseCase.StatementParam(accountId, branchId));
            }
        }
        Function1<Pair<String, String>, CompletableSource> mapper = new ResolveRequisites();
        // The statement request starts only after the client info is read and the account pair is
        // found, and a failed lookup skips it.
        return getAccountPair(accountId).flatMapCompletable(o -> toCompletable(mapper, o));
    }

    @Override
    public Single<File> downloadFile(long investmentId) {
        // Example: investment id 15 reaches the print use case as "15".
        return printInvestmentUseCase.execute(new PrintInvestmentUseCase.InvestmentPrintParam(String.valueOf(investmentId)));
    }

    @Override
    public Single<File> getFile(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        final class ResolveFile extends Lambda<SingleSource<? extends File>> implements Function1<Pair<String, String>, SingleSource<? extends File>> {

            ResolveFile() {
                super(1);
            }

            @Override
            public final SingleSource<? extends File> invoke(Pair<String, String> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String accountId = pair.component1();
                String branchId = pair.component2();
                // Requests the requisites file for the resolved account id and branch id.
                return printRequisitesUseCase.execute(new PrintReceiptUseCase.BranchParam(accountId, branchId));
            }
        }
        Function1<Pair<String, String>, SingleSource<? extends File>> mapper = new ResolveFile();
        // flatMap chains the file request after the lookup, so the returned Single emits the file
        // from the print use case.
        Single file = getAccountPair(accountId).flatMap(o -> toSingleFile(mapper, o));
        Intrinsics.checkNotNullExpressionValue(file, "flatMap(...)");
        return file;
    }

    @Override
    public Completable uploadFile(long investmentId, String investmentAlias) {
        Intrinsics.checkNotNullParameter(investmentAlias, "investmentAlias");
        // The alias goes with the id to the download use case, and that use case's completion is
        // returned.
        return downloadInvestmentUseCase.execute(new DownloadInvestmentAsFileUseCase.PrintParam(String.valueOf(investmentId), investmentAlias));
    }

    @Override
    public boolean hasFiles() {
        // Answers synchronously from the injected AccountStatus.
        return emailPermissionsInteractor.isLinked();
    }

    /**
     * Builds a new client info Single on each call and maps it through a ClientAccountLookup made
     * for accountId.
     */
    private Single<Pair<String, String>> getAccountPair(String accountId) {
        Single clientInfo = ObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);
        // The lookup holds accountId, so each call gets a new one.
        Function1<ClientInfo, Pair<? extends String, ? extends String>> mapper = new ClientAccountLookup(accountId);
        // Example: if account 7 holds a statement account numbered "A1" with branch "B2", then
        // accountId "A1" makes this emit ("7", "B2").
        Single accountPair = clientInfo.map(o -> castAccountPair(mapper, o));
        Intrinsics.checkNotNullExpressionValue(accountPair, "map(...)");
        return accountPair;
    }
}
