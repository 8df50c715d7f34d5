/*
 * Implements NotificationApi by turning each request into a Completable that hands one email
 * request to a RequestSender taken from one of the injected sources. sendEmail and
 * scheduleReminder first load ClientInfo and build their requests from it inside an Rx chain, so
 * those requests are only built once client info arrives. The other methods build their request
 * and call send right away. Every recipient goes out as a one-element list. sendEmail,
 * cancelRequest, deleteDocument, sendStatement and resendCode pass through checkEmailPermission,
 * while sendReceipt and scheduleReminder return their Completable without that check.
 */
package app.docs.email;

import app.account.ClientInfo;
import app.data.api.AccountStatus;
import app.docs.recall.SendDocumentUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.api.NotificationApi;
import app.model.LabelSource;
import app.model.LayoutSource;
import app.model.LoaderSource;
import app.model.PageSource;
import app.model.ScreenSource;
import app.request.B2BPaymentLinkEmailRequest;
import app.request.CorporateCardStatementRequest;
import app.request.InvestmentEmailRequest;
import app.request.InvestmentEmailRequestBody;
import app.request.OperEmailRequest;
import app.request.OperationRequest;
import app.request.RequisitesEmailRequest;
import app.request.RequisitesEmailRequestBody;
import app.request.SbpQrCodeEmailRequest;
import app.request.SbpQrCodeEmailRequestBody;
import app.resources.ResourceIds2;
import app.sbp.remote.RequestSender;
import app.scenario.usecase.ObservableUseCase;
import api.response.OperationResponse;
import app.base.BaseRepository;
import app.obdedex.CardFilter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.AppError;
import java.util.Date;
import java.util.NoSuchElementException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import app.util.DateUtils;

public final class EmailDocPresenter extends BaseRepository implements NotificationApi {
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SendDocumentUseCase sendDocByEmailUseCase;
    /**
     * getFirst supplies the sender that fetches an operation and getSecond the one that emails it;
     * both are used only by scheduleReminder.
     */
    private final PageSource operRepository;
    private final LabelSource requisitesRepository;
    private final LoaderSource investmentRepository;
    /**
     * getPadding sends the QR code email and getFont the payment link email.
     */
    private final LayoutSource sbpRepository;
    private final ScreenSource statementRepository;
    /**
     * Only isLinked is read, by checkEmailPermission.
     */
    private final AccountStatus emailPermissionsInteractor;

    public EmailDocPresenter(GetClientInfoUseCase getClientInfoUseCase, SendDocumentUseCase sendDocByEmailUseCase, PageSource operRepository, LabelSource requisitesRepository, LoaderSource investmentRepository, LayoutSource sbpRepository, ScreenSource statementRepository, AccountStatus emailPermissionsInteractor) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(sendDocByEmailUseCase, "sendDocByEmailUseCase");
        Intrinsics.checkNotNullParameter(operRepository, "operRepository");
        Intrinsics.checkNotNullParameter(requisitesRepository, "requisitesRepository");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(statementRepository, "statementRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.sendDocByEmailUseCase = sendDocByEmailUseCase;
        this.operRepository = operRepository;
        this.requisitesRepository = requisitesRepository;
        this.investmentRepository = investmentRepository;
        this.sbpRepository = sbpRepository;
        this.statementRepository = statementRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
    }

    /**
     * isLinked is read when the public method is called, not on subscription. If it is false, the
     * given completable is dropped and never returned, so none of its requests can run. The caller
     * gets a Completable.error built from an AppError carrying ResourceIds2.errorMessage.
     */
    private final Completable checkEmailPermission(Completable completable) {
        if (!this.emailPermissionsInteractor.isLinked()) {
            completable = Completable.error(new AppError(ResourceIds2.errorMessage));
            Intrinsics.checkNotNull(completable);
        }
        return completable;
    }

    /**
     * Adapter for map in scheduleReminder: null-checks both arguments, applies the function and
     * casts its result. The three helpers below do the same for flatMap and flatMapCompletable.
     */
    private static final Pair mapToAccountPair(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }

    private static final SingleSource flatMapToOperation(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final CompletableSource flatMapToOperationEmail(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    private static final CompletableSource flatMapToAccountInfoEmail(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) function.invoke(p0);
    }

    /**
     * Delegates straight to the send-document use case with no permission check and no client
     * info. Param takes the document type before the document id, the reverse of this method's
     * arguments.
     */
    @Override
    public Completable sendReceipt(String docId, String docType, String email) {
        Intrinsics.checkNotNullParameter(docId, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(email, "recipient");
        return this.sendDocByEmailUseCase.observable(new SendDocumentUseCase.Param(docType, docId, email));
    }

    /**
     * Loads client info, then sends a requisites email for the given branch and account number.
     * Any client info error ends the chain before a request is built.
     */
    @Override
    public Completable sendEmail(String bankBranch, String account, String email) {
        Intrinsics.checkNotNullParameter(bankBranch, "branchId");
        Intrinsics.checkNotNullParameter(account, "accountNumber");
        Intrinsics.checkNotNullParameter(email, "recipient");
        // Called with the use case's default argument, so no parameter object is passed.
        Single clientInfoSource = ObservableUseCase.observable(this.clientInfoUseCase, null, 1, null);
        final class AccountInfoSender extends Lambda<CompletableSource> implements Function1<ClientInfo, CompletableSource> {
            public AccountInfoSender() {
                super(1);
            }

            @Override
            public final CompletableSource invoke(ClientInfo result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // The sender is looked up inside invoke, so it is read when client info is emitted
                // rather than when sendEmail is called.
                RequestSender label = EmailDocPresenter.this.requisitesRepository.getLabel();
                RequisitesEmailRequestBody.AccountInfoData accountInfoData = new RequisitesEmailRequestBody.AccountInfoData(bankBranch, account);
                // The employee id sent comes from the client info. bankBranch and
                // account only go into AccountInfoData.
                return (CompletableSource) label.send(new RequisitesEmailRequest(new RequisitesEmailRequestBody(accountInfoData, result.getEmployee().getId(), "doc/account_info", CollectionsKt.listOf(email))));
            }
        }
        Function1 accountInfoSender = new AccountInfoSender();
        // The resulting Completable waits for client info, then completes or fails with the
        // requisites send.
        Completable completable = clientInfoSource.flatMapCompletable(o -> flatMapToAccountInfoEmail(accountInfoSender, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return checkEmailPermission(completable);
    }

    /**
     * The numeric order id is passed unchanged. The request is built and send is invoked as soon
     * as this method runs; checkEmailPermission then decides which Completable the caller
     * receives.
     */
    @Override
    public Completable cancelRequest(long orderId, String email) {
        Intrinsics.checkNotNullParameter(email, "recipient");
        return checkEmailPermission(this.investmentRepository.getInvestmentEmailDs().send(new InvestmentEmailRequest(new InvestmentEmailRequestBody(orderId, CollectionsKt.listOf(email)))));
    }

    @Override
    public Completable deleteDocument(String qrcId, String email) {
        Intrinsics.checkNotNullParameter(qrcId, "sbpQrCodeId");
        Intrinsics.checkNotNullParameter(email, "recipient");
        return checkEmailPermission(this.sbpRepository.getPadding().send(new SbpQrCodeEmailRequest(new SbpQrCodeEmailRequestBody(qrcId, CollectionsKt.listOf(email)))));
    }

    /**
     * Dates missing from the filter are sent as null strings rather than being filled in. For
     * example, a filter with only a from date yields a formatted dateFrom and a null dateTo.
     */
    @Override
    public Completable sendStatement(String cardNumber, CardFilter filter, String email) {
        Intrinsics.checkNotNullParameter(cardNumber, "corporateCardId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(email, "recipient");
        Date from = filter.getDates().getFrom();
        String dateFrom = from != null ? DateUtils.format(from, null, 1, null) : null;
        Date to = filter.getDates().getTo();
        // The export format is sent as the file type constant's name(), so renaming a
        // DocumentFormat constant changes what the request carries.
        return checkEmailPermission(this.statementRepository.getScreen().send(new CorporateCardStatementRequest(cardNumber, dateFrom, to != null ? DateUtils.format(to, null, 1, null) : null, filter.getStatementFileType().name(), CollectionsKt.listOf(email))));
    }

    /**
     * Three steps run in order on one Single: find the account pair for accountId in the client
     * info, fetch the operation with it, then email that operation's hash. A failure at any step,
     * including no matching account, ends the chain with that error, and no email is sent. Unlike
     * most methods here, the result does not go through checkEmailPermission.
     */
    @Override
    public Completable scheduleReminder(String operationId, String accountId, String email, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(email, "recipient");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        Single clientInfoSource = ObservableUseCase.observable(this.clientInfoUseCase, null, 1, null);
        // Pairs the id of the account holding the given statement account with that statement account's id.
        final class AccountInfoFinder extends Lambda<Pair<? extends String, ? extends String>> implements Function1<ClientInfo, Pair<? extends String, ? extends String>> {
            /**
             * The caller's accountId, compared against each statement account's accountId.
             */
            public final String targetAccountId;

            public AccountInfoFinder(String str) {
                super(1);
                this.targetAccountId = str;
            }

            @Override
            public final Pair<? extends String, ? extends String> invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Scans accounts in order and stops at the first one whose statement accounts
                // include one with accountId equal to targetAccountId. It then returns that
                // account's id paired with the matching statement account's own id. Example: if
                // account A holds statement accounts with accountIds X and Y and targetAccountId
                // is Y, the result is A's accountId with Y's statement account id.
                for (ClientInfo.Account account : clientInfo.getAccounts()) {
                    boolean matches = false;
                    for (ClientInfo.Account.StatementAccount statementAccount : account.getStatementAccounts()) {
                        if (Intrinsics.areEqual(statementAccount.getAccountId(), targetAccountId)) {
                            matches = true;
                            break;
                        }
                    }
                    if (matches) {
                        String id = account.getAccountId();
                        for (ClientInfo.Account.StatementAccount statementAccount : account.getStatementAccounts()) {
                            if (Intrinsics.areEqual(statementAccount.getAccountId(), targetAccountId)) {
                                return TuplesKt.to(id, statementAccount.getId());
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // No account matched: the exception, thrown inside map, reaches subscribers as the
                // Single's error.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Function1 accountInfoFinder = new AccountInfoFinder(accountId);
        Single accountIds = clientInfoSource.map(o -> mapToAccountPair(accountInfoFinder, o));
        final class OperationFetcher extends Lambda<SingleSource<? extends OperationResponse>> implements Function1<Pair<? extends String, ? extends String>, SingleSource<? extends OperationResponse>> {
            public OperationFetcher() {
                super(1);
            }

            @Override
            public final SingleSource<? extends OperationResponse> invoke(Pair<? extends String, ? extends String> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // pair.component1() is the holding account's id and pair.component2() is the statement account's id.
                // OperationRequest needs both, together with the caller's operation id and date.
                return (SingleSource) EmailDocPresenter.this.operRepository.getFirst().send(new OperationRequest(pair.component1(), pair.component2(), operationId, operationDate));
            }
        }
        Function1 operationFetcher = new OperationFetcher();
        // The operation fetch runs only once a pair has been found; an error from the lookup
        // passes through unchanged.
        Single operation = accountIds.flatMap(o -> flatMapToOperation(operationFetcher, o));
        final class OperationSender extends Lambda<CompletableSource> implements Function1<OperationResponse, CompletableSource> {
            public OperationSender() {
                super(1);
            }

            @Override
            public final CompletableSource invoke(OperationResponse result) {
                Intrinsics.checkNotNullParameter(result, "result");
                RequestSender second = EmailDocPresenter.this.operRepository.getSecond();
                String operationHash = result.getOperationHash();
                // A missing hash becomes an empty string, so the request still carries a
                // one-element hash list instead of a null entry.
                if (operationHash == null) {
                    operationHash = "";
                }
                // accountId here is the caller's statement account id as given, not the holding
                // account id found earlier.
                return (CompletableSource) second.send(new OperEmailRequest(accountId, false, CollectionsKt.listOf(operationHash), CollectionsKt.listOf(email), 2, null));
            }
        }
        Function1 operationSender = new OperationSender();
        Completable completable = operation.flatMapCompletable(o -> flatMapToOperationEmail(operationSender, o));
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * Sends a payment link email for the single QR code id through the sbp source's font sender,
     * gated like the other direct requests.
     */
    @Override
    public Completable resendCode(String qrcId, String email) {
        Intrinsics.checkNotNullParameter(qrcId, "sbpQrCodeId");
        Intrinsics.checkNotNullParameter(email, "recipient");
        return checkEmailPermission(this.sbpRepository.getFont().send(new B2BPaymentLinkEmailRequest(CollectionsKt.listOf(qrcId), CollectionsKt.listOf(email))));
    }
}
