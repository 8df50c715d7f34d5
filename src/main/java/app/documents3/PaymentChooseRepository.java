/*
 * Backs the payment-choice flow through ContactApi by combining thesaurus lookups, access checks,
 * system property switches and wizard qualification. Recent recipients come from a cached filtered
 * thesaurus request mapped to ThesaurusModel. Permission questions go to the document access, SBP
 * QR right and self-transfer use cases. Outside self-transfers, checkContact loads the client's
 * accessible statement accounts and tests them with AccountTypeFilter. Feature switches are read
 * from SystemProperties on each call, so no value is cached here.
 */
package app.documents3;

import api.response.ThesaurusFilteredResponse;
import app.account.DocModelSaveProcessor;
import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.ContactApi;
import app.document.status.AccessMode;
import app.documents.ContactDetailsRepository;
import app.documents.GetClientInfoUseCase;
import app.documents.SbpQrAvailabilityUseCase;
import app.documents.TransferAccessCheckUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.mapper3.Mapper;
import app.model.NodeSource;
import app.payment.recipient.PaymentRecipientResolver;
import io.reactivex.Single;
import recipients.RecipientItemModel;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.thesaurus.ThesaurusModel;
import app.scenario.usecase.ObservableUseCase;
import wizard.WizardType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentChooseRepository extends BaseRepository implements ContactApi {

    private final NodeSource thesaurusRepository;
    private final Mapper<ThesaurusFilteredResponse, ThesaurusModel> thesaurusFilteredMapper;
    private final TransferAccessCheckUseCase checkSelfTransferAccountsUseCase;
    private final SystemProperties systemProperties;
    /**
     * Resolves the wizard types for a content map in saveContacts.
     */
    private final PaymentRecipientResolver baseWizardQualifier;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final SbpQrAvailabilityUseCase checkLoadSbpQrCodesRightUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public PaymentChooseRepository(
            NodeSource thesaurusRepository,
            Mapper<ThesaurusFilteredResponse, ThesaurusModel> thesaurusFilteredMapper,
            TransferAccessCheckUseCase checkSelfTransferAccountsUseCase,
            SystemProperties systemProperties,
            PaymentRecipientResolver baseWizardQualifier,
            DocumentAccessUseCase checkDocumentRightUseCase,
            SbpQrAvailabilityUseCase checkLoadSbpQrCodesRightUseCase,
            GetClientInfoUseCase getClientInfoUseCase
    ) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(thesaurusFilteredMapper, "thesaurusFilteredMapper");
        Intrinsics.checkNotNullParameter(checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(checkLoadSbpQrCodesRightUseCase, "checkLoadSbpQrCodesRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusFilteredMapper = thesaurusFilteredMapper;
        this.checkSelfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.systemProperties = systemProperties;
        this.baseWizardQualifier = baseWizardQualifier;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Applies the adapter that forwards to thesaurusFilteredMapper and casts the result to
     * ThesaurusModel.
     */
    private static final ThesaurusModel mapThesaurusItem(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusModel) function1.invoke(p0);
    }

    /**
     * Applies AccountTypeFilter to the loaded account list and casts its answer to Boolean.
     */
    private static final Boolean hasAllowedAccount(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }

    /**
     * Error fallback for checkContact: any throwable becomes false.
     */
    private static final Boolean onErrorFalse(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    @Override
    public Single<ThesaurusModel> getContacts() {
        String thesaurusName = ThesaurusKey.WEBLITE_RECENT_RECIPIENT.getThesaurusName();
        // These five keys are the same ones mapContactParams writes, so a change in one place
        // should be mirrored in the other.
        List<String> fields = CollectionsKt.listOf("RCPT_NAME", "RCPT_INN", "RCPT_KPP", "RCPT_ACCOUNT", "RCPT_BANK_BIC");
        List<String> sort = CollectionsKt.listOf("-act_time");

        // The filter argument is null here, unlike in the SBP customer search, and the sort uses
        // the -act_time key.
        ThesaurusFilteredRequestBody thesaurusFilteredRequestBody = new ThesaurusFilteredRequestBody(fields, null, null, 4, sort, 6, null);
        ThesaurusFilteredRequest thesaurusFilteredRequest = new ThesaurusFilteredRequest(thesaurusName, thesaurusFilteredRequestBody);

        Single request = (Single) thesaurusRepository.getCacheableFilteredThesaurusDs().request(thesaurusFilteredRequest);
        // A new adapter wraps the injected mapper on each call; it holds the mapper as its
        // receiver and calls that mapper's map method.
        final ThesaurusMapperAdapter thesaurusMapperAdapter = new ThesaurusMapperAdapter(this.thesaurusFilteredMapper);
        Single map = request.map(obj -> PaymentChooseRepository.mapThesaurusItem(thesaurusMapperAdapter, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        // Performs the same check as DocumentRightChecker, with the third Param argument null.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> hasContacts() {
        // Runs the SBP QR right use case with its default parameters; the result comes only from
        // that use case.
        return ObservableUseCase.executeDefault(checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }

    @Override
    public boolean isContactActive() {
        // True when any of the four switches parses as true. Boolean.parseBoolean gives false for
        // null or for any text other than case-insensitive true, so a missing key counts as off.
        // Evaluation stops at the first true. PaymentDocumentDownloader.isSubscribed reads the
        // same four keys.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public HashMap<String, String> mapContactParams(final RecipientItemModel recipientItemModel) {
        Intrinsics.checkNotNullParameter(recipientItemModel, "recipientItemModel");
        // Builds a fresh HashMap on each call from the recipient's tax id, KPP, name, BIC and
        // account number, under the same RCPT_ keys that getContacts requests.
        return MapsKt.hashMapOf(
                TuplesKt.to("RCPT_INN", recipientItemModel.getTaxId()),
                TuplesKt.to("RCPT_KPP", recipientItemModel.getKpp()),
                TuplesKt.to("RCPT_NAME", recipientItemModel.getName()),
                TuplesKt.to("RCPT_BANK_BIC", recipientItemModel.getBic()),
                TuplesKt.to("RCPT_ACCOUNT", recipientItemModel.getAccountNumber())
        );
    }

    @Override
    public Single<QrRecipientResult> getContactDetails(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Delegates straight to the companion fetch; no injected dependency is used.
        return ContactDetailsRepository.Companion.fetch(content);
    }

    /**
     * Для перевода себе проверяет счета через сценарий самопереводов.
     * Иначе возвращает истину, если среди доступных счетов клиента есть счёт разрешённого типа;
     * при ошибке возвращает ложь.
     */
    @Override
    public Single<Boolean> checkContact(PaymentTargetType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // Self-transfers skip the account lookup. Errors from this branch reach the subscriber,
        // because no onErrorReturn is attached.
        if (type == PaymentTargetType.TO_MYSELF) {
            return checkSelfTransferAccountsUseCase.observable(new TransferAccessCheckUseCase.Params(null, null, 3, null));
        }

        // Client info is requested with false, then narrowed to statement accounts with access,
        // and filtered again with true before the payment-type test.
        Single accessibleAccounts = DocModelSaveProcessor.statementAccounts(getClientInfoUseCase.execute(false), AccessMode.WITH_ACCESS);
        Single accountsObservable = DocModelSaveProcessor.filterAccounts(accessibleAccounts, true);
        Function1 mapper = AccountTypeFilter.instance;

        // onErrorReturn covers the whole chain, so a failure while loading client info or
        // filtering also ends as false rather than as an error.
        Single mappedObservable = accountsObservable.map(obj -> PaymentChooseRepository.hasAllowedAccount(mapper, obj))
                .onErrorReturn(error -> PaymentChooseRepository.onErrorFalse((Throwable) error));
        Intrinsics.checkNotNull(mappedObservable);
        return mappedObservable;
    }

    @Override
    public Single<List<WizardType>> saveContacts(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Returns the wizard types the qualifier finds for this content map.
        return this.baseWizardQualifier.qualifyByContent(content);
    }

    @Override
    public boolean isContactLinked() {
        // Reads the QR-payment switch on each call; a missing key gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.PAYMENT_BY_QR_CODE.ENABLE"));
    }
}
