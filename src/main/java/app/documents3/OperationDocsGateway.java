/*
 * Serves operation documents through SettingsStore by delegating to injected repositories, use
 * cases and permission sources, and decides rights from system properties and DocumentFlags.
 * getEvents is the main data path. It sends three requests that run in parallel on the IO
 * scheduler: the events page, the constructor documents and the server date. It zips them into
 * AccountEvent items through OperationDocsZipper, then rebuilds each item with a recomputed right.
 * The other methods mostly forward to one collaborator, returning Single or Completable for remote
 * work and plain booleans for property or permission checks. All fields are final and set once in
 * the constructor.
 */
package app.documents3;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import document.usecase.DocUseCase;

import app.document.status.DefaultFormatResolver;
import app.document.status.DocumentAction;

import app.account.AccountEvent;

import eventfilter.EventsFilter;

import kotlin.jvm.functions.Function1;

import app.data.api.AccountStatus;
import app.data.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.mapper.AccountMapper;

import app.account.types.EventType;
import app.account.types.OperationDirection;
import app.account.types.ThesaurusKey;

import app.docs.usecase.DocsUseCase;

import app.payment.recipient.PaymentRecipientResolver;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.model.EventSource;
import app.model.GraphSource;
import app.model.NodeSource;
import app.model.ParserSource;

import app.request.ClientInfoRequest;
import app.request.EmptyRequest;
import app.request.EventsListRequest;
import app.request.ThesaurusTopicRequest;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import app.config.DocumentFlags;
import app.config.SystemProperties;

import app.documents.OperationPdfLoader;
import app.documents.PrintedDocumentFileLoader;

import app.util.StringUtils;

import wizard.WizardType;

public final class OperationDocsGateway extends BaseRepository implements SettingsStore {
    private final DocsUseCase getOperationDocContentUseCase;
    private final ParserSource eventsRepository;
    private final AccountStatus emailPermissionsInteractor;
    private final EventSource constructorDocsRepository;
    private final GraphSource dateTimeRepository;
    private final PaymentDocumentRepository paymentInteractor;
    private final PrintedDocumentFileLoader getFileForPrintPaymentUseCase;
    private final PaymentRecipientResolver baseWizardQualifier;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final NodeSource thesaurusRepository;
    private final SystemProperties systemProperties;
    private final DocUseCase docDeleteUseCase;
    private final DocumentFlags systemPermissions;

    /**
     * Every dependency must be non-null. A null argument fails in its check before any field is
     * assigned.
     */
    public OperationDocsGateway(ParserSource eventsRepository, DocUseCase docDeleteUseCase, PrintedDocumentFileLoader getFileForPrintPaymentUseCase, OperationPdfLoader getFileForPrintOperUseCase, PaymentRecipientResolver baseWizardQualifier, SystemProperties systemProperties, DocumentFlags systemPermissions, AccountStatus emailPermissionsInteractor, PaymentDocumentRepository paymentInteractor, EventSource constructorDocsRepository, NodeSource thesaurusRepository, GraphSource dateTimeRepository, DocsUseCase getOperationDocContentUseCase) {
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
        Intrinsics.checkNotNullParameter(constructorDocsRepository, "constructorDocsRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        this.eventsRepository = eventsRepository;
        this.docDeleteUseCase = docDeleteUseCase;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.systemPermissions = systemPermissions;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.paymentInteractor = paymentInteractor;
        this.constructorDocsRepository = constructorDocsRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
    }

    /**
     * Static bridge so the rights mapper in getEvents can reach the private check. It is true
     * when the record's type may be requested or signed.
     */
    public static final boolean isRecordAllowed(OperationDocsGateway gateway, EventType operationType) {
        return gateway.checkRequestAllowed(operationType);
    }

    /**
     * Static accessor through which ItemRightsMapper in getEvents reaches the private
     * checkDocTypeRight. It is true when DocumentFlags grants the edit right for the type's right
     * code.
     */
    public static final boolean isTypeAllowed(OperationDocsGateway gateway, String docType) {
        return gateway.checkDocTypeRight(docType);
    }

    /**
     * With the deposit direction, the result depends only on DOCUMENTS.CASH_REQUEST.TYPES listing
     * the deposit value. Any other direction, including null, takes the withdrawal rule. That rule
     * needs the types to list the withdrawal value and DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED
     * to not parse as true. Boolean.parseBoolean returns false for null or any text but a
     * case-insensitive "true", so a missing property does not block the request, while "TRUE"
     * does.
     */
    private final boolean isCashRequestAllowed(String direction) {
        if (Intrinsics.areEqual((Object) direction, (Object) OperationDirection.DEPOSIT.getValue())) {
            return StringUtils.containsValue(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.DEPOSIT.getValue());
        }
        return StringUtils.containsValue(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.WITHDRAWAL.getValue()) && !Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }

    private final boolean checkDocTypeRight(String docType) {
        return this.systemPermissions.canEdit(DefaultFormatResolver.INSTANCE.toRightCode(docType));
    }

    /**
     * Sign right for the type, looked up through its right code. canCancel also uses it for
     * "recall".
     */
    private final boolean checkPaymentRight(String docType) {
        return this.systemPermissions.canSign(DefaultFormatResolver.INSTANCE.toRightCode(docType));
    }

    /**
     * A cash request needs both the cash-request rule for its direction and the sign right on its
     * own type. A null direction is passed on as null.
     */
    private final boolean checkRequestAllowed(EventType operationType) {
        if (operationType instanceof EventType.CashRequest) {
            OperationDirection direction = ((EventType.CashRequest) operationType).getDirection();
            return isCashRequestAllowed(direction != null ? direction.getValue() : null) && checkPaymentRight(operationType.getDocType());
        }
        // other payment-like records are checked against the "payment" document type
        return checkPaymentRight(operationType instanceof EventType.Payment ? "payment" : operationType.getDocType());
    }

    /**
     * Adapts a Kotlin Function1 for use in Single.map. The input is rejected if null, and the
     * mapper's result is cast to List. applyDateMapper and applyRightsMapper below follow the same
     * pattern, with Date and List.
     */
    private static final List applyDocsMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    private static final Date applyDateMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Date) mapper.invoke(value);
    }

    private static final List applyRightsMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    @Override
    public Completable deletePaymentLink(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.thesaurusRepository.getRemoveThesaurusItemDs().send(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_QR_CODE_REF.getThesaurusName(), id));
    }

    @Override
    public Single<List<AccountEvent>> getEvents(EventsFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Takes type, page, query, product, date range and page size from the filter. The dates
        // are read here, so the filter must carry a non-null dates object.
        Single events = (Single) this.eventsRepository.getSender().send(new EventsListRequest(filter.getType(), null, filter.getPage(), filter.getQuery(), filter.getProductId(), filter.getDates().getFrom(), filter.getDates().getTo(), filter.getPageSize(), false, 258, null));
        // The constructor documents and the server date are fetched alongside the events. Both are
        // later passed to QrDocumentMapper to build the items.
        Single constructorDocs = (Single) this.constructorDocsRepository.getEvent().send(new ClientInfoRequest());
        Function1 docsMapper = new DocModelsListMapper(AccountMapper.INSTANCE);
        Single mappedDocs = constructorDocs.map(o -> applyDocsMapper(docsMapper, o));
        Intrinsics.checkNotNullExpressionValue(mappedDocs, "map(...)");
        Single dateTime = (Single) this.dateTimeRepository.getSender().send(new EmptyRequest());
        Function1 dateMapper = DateExtractor.instance;
        Single mappedDate = dateTime.map(o -> applyDateMapper(dateMapper, o));
        Intrinsics.checkNotNullExpressionValue(mappedDate, "map(...)");
        Singles singles = Singles.INSTANCE;
        // Each source gets its own subscribeOn, so all three requests start on IO threads at the
        // same time instead of one after another.
        Single eventsSubscribed = events.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(eventsSubscribed, "subscribeOn(...)");
        Single docsSubscribed = mappedDocs.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(docsSubscribed, "subscribeOn(...)");
        Single dateSubscribed = mappedDate.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(dateSubscribed, "subscribeOn(...)");
        // combines events, constructor docs and the current date into document items
        Single zipped = Single.zip(eventsSubscribed, docsSubscribed, dateSubscribed, new OperationDocsZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        // Copies each item from the zipped list, keeping its order and size. Every field stays as
        // it was except the right passed in the fourteenth constructor argument.
        final class ItemRightsMapper extends Lambda implements Function1 {
            ItemRightsMapper() {
                super(1);
            }

            public final List<AccountEvent> invoke(List<AccountEvent> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable<AccountEvent> iterable = it;
                OperationDocsGateway gateway = OperationDocsGateway.this;
                // collectionSizeOrDefault sizes the list from the input's size when it is a
                // collection, and falls back to 10 otherwise.
                ArrayList<AccountEvent> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (AccountEvent item : iterable) {
                    // copy of the item with the create right recomputed from the edit right of its type
                    list.add(new AccountEvent(item.getId(), item.getDocType(), item.getAccountId(), item.getClientAccount(), item.getClientBankBic(), item.getDate(), item.getTitle(), item.getDescription(), item.getAmount(), item.getCurrency(), item.isIncoming(), item.getStatus(), item.getStatusDesc(),
                            OperationDocsGateway.isTypeAllowed(gateway, DefaultFormatResolver.INSTANCE.toDocType(item.getDocType())), item.isCanDeleteDocument(), item.isCanPrintDocument(), item.getMerchantName(), item.getOperationType()));
                }
                return list;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }
        }
        Function1 rightsMapper = new ItemRightsMapper();
        Single result = zipped.map(o -> applyRightsMapper(rightsMapper, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public boolean canEdit() {
        // True only when DOCUMENTS.RECALL.APPLY2EXECUTED is exactly "true". A missing value,
        // "TRUE" or any other text gives false.
        return Intrinsics.areEqual((Object) this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), (Object) "true");
    }

    @Override
    public Completable renameItem(String docType, String paymentId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Long.parseLong throws NumberFormatException right away for a non-numeric id such as
        // "12a". The error is thrown by this call itself, not delivered through the Completable.
        return this.docDeleteUseCase.observable(new DocUseCase.Params(docType, Long.parseLong(paymentId)));
    }

    @Override
    public Single<File> getDocumentFile(String paymentId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Delegates to PrintedDocumentFileLoader with the id and type. The file arrives
        // asynchronously in the Single.
        return this.getFileForPrintPaymentUseCase.observable(new PrintedDocumentFileLoader.PrintDocumentParam(paymentId, docType));
    }

    @Override
    public boolean isRepeat() {
        return this.paymentInteractor.isClientActive();
    }

    @Override
    public boolean canRepeat() {
        return this.emailPermissionsInteractor.isLinked();
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<WizardType>>> getRepeatData(String accountId, String operDate, String operId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operId, "operId");
        return (Single<Pair<HashMap<String, String>, List<WizardType>>>) (Single) this.getOperationDocContentUseCase.observable(new DocsUseCase.Param(accountId, operDate, null, operId, 4, null));
    }

    @Override
    public Single<List<WizardType>> getWizardTypes(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        return this.baseWizardQualifier.qualifyByDocument("payment", docId);
    }

    @Override
    public Single<File> getOperationFile(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        return this.getFileForPrintOperUseCase.observable(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    @Override
    public HashMap<String, String> getWizardParams(DocumentAction documentChangeAction) {
        Intrinsics.checkNotNullParameter(documentChangeAction, "documentChangeAction");
        return this.paymentInteractor.mapClientParams(documentChangeAction == DocumentAction.EDIT ? app.document.status.DocumentMode.EDIT : app.document.status.DocumentMode.NEW);
    }

    @Override
    public boolean canCancel() {
        return checkPaymentRight("recall");
    }
}
