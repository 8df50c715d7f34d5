/*
 * Backs BeneficiaryApi with operations on letter documents and their supporting data, handing each
 * request to an injected use case or repository and returning RxJava Single or Completable
 * results; isBeneficiaryValid alone answers synchronously. Creating a letter in
 * getBeneficiaryLimit zips new-document content with client info, builds a field map whose account
 * comes from resolveClientAccount, and then saves it. Loading, deleting, signing, setting
 * recipients, right checks, metadata and account lists are one-step delegations, some followed by
 * a map through AccountFilter, ErrorMapper, MetaMapper or SelectItemsMapper. This class's own
 * fields are final and set once in the constructor.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.account.ClientInfo;
import app.data.api.BeneficiaryApi;
import app.base.BaseRepository;
import createmode.SendLetterParam;
import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;
import app.documents.MailboxTreeUseCase;
import app.documents.SaveDocumentUseCase;
import document.DocFieldMeta;
import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import app.model.GraphSource;
import app.model.RegistrySource;
import document.usecase.AttachDocsUseCase;
import document.usecase.DocUseCase;
import app.request.DocMetaRequest;
import errormapping.ErrorMappingKt;
import kotlin.collections.MapsKt;
import app.docsign.AttachFilesUseCase;
import app.docsign.SetRecipientsUseCase;
import app.scenario.usecase.ObservableUseCase;
import account.selection.AccountSelector;
import sign.usecase.SignRouteUseCase;
import app.document.status.DeliveryDocTypes;

import app.util.StringUtils;
import app.account.types.BranchStatus;
import app.account.types.SignMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public final class DocumentInteractor extends BaseRepository implements BeneficiaryApi {

    private final DocUseCase deleteDocUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    private final DocumentDetailsUseCase newDocContentUseCase;
    private final SaveDocumentUseCase saveDocUseCase;
    private final SetRecipientsUseCase saveRecipientsUseCase;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SignRouteUseCase signDocumentUseCase;
    private final AttachFilesUseCase saveAttachUseCase;
    private final AttachDocsUseCase deleteAttachUseCase;
    private final MailboxTreeUseCase banksWithMailboxesUseCase;
    private final GraphSource dateTimeRepository;
    private final RegistrySource docRepository;
    private final FingerprintSignKeyHandler fingerprintPasswordInteractor;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final AccountSelector accountPreparer;
    private final SystemProperties systemProperties;

    /**
     * Every dependency is null-checked before any field is assigned, so a missing one fails at
     * construction rather than at first use. The checks name the parameters, several of which
     * differ from the fields they fill, such as docDeleteUseCase filling deleteDocUseCase.
     */
    public DocumentInteractor(
            final DocUseCase docDeleteUseCase,
            final DocumentByIdUseCase loadDocUseCase,
            final DocumentDetailsUseCase getNewDocContentUseCase,
            final SaveDocumentUseCase docSaveUseCase,
            final SetRecipientsUseCase saveRecipientsUseCase,
            final GraphSource dateTimeRepository,
            final GetClientInfoUseCase getClientInfoUseCase,
            final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
            final DocumentAccessUseCase checkDocumentRightUseCase,
            final SignRouteUseCase singDocumentUseCase,
            final AttachFilesUseCase saveAttachUseCase,
            final AttachDocsUseCase deleteAttachUseCase,
            final MailboxTreeUseCase getBanksWithMailboxesThesaurusUseCase,
            final AccountSelector accountPreparer,
            final RegistrySource docRepository,
            final SystemProperties systemProperties
    ) {
        super();
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(saveRecipientsUseCase, "saveRecipientsUseCase");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(singDocumentUseCase, "singDocumentUseCase");
        Intrinsics.checkNotNullParameter(saveAttachUseCase, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase, "deleteAttachUseCase");
        Intrinsics.checkNotNullParameter(getBanksWithMailboxesThesaurusUseCase, "getBanksWithMailboxesThesaurusUseCase");
        Intrinsics.checkNotNullParameter(accountPreparer, "accountPreparer");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.deleteDocUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.newDocContentUseCase = getNewDocContentUseCase;
        this.saveDocUseCase = docSaveUseCase;
        this.saveRecipientsUseCase = saveRecipientsUseCase;
        this.dateTimeRepository = dateTimeRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.fingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = singDocumentUseCase;
        this.saveAttachUseCase = saveAttachUseCase;
        this.deleteAttachUseCase = deleteAttachUseCase;
        this.banksWithMailboxesUseCase = getBanksWithMailboxesThesaurusUseCase;
        this.accountPreparer = accountPreparer;
        this.docRepository = docRepository;
        this.systemProperties = systemProperties;
    }

    /**
     * Read from SystemProperties on every call, not cached, so findBeneficiaries always uses the
     * current value of the account mode key.
     */
    private String getAccountModeKey() {
        return systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
    }

    // Keeps the requested account if it belongs to the matching client account,
    // otherwise falls back to its first non-closed RUB account.
    private final String resolveClientAccount(
            final String requestedAccountNumber,
            final boolean selectedByUser,
            final long accountExternalId,
            final List<ClientInfo.Account> accounts
    ) {
        // Without a user selection the account list is never scanned, and the result is the
        // StringUtils.empty value rather than null or a fallback account.
        if (!selectedByUser) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        List<ClientInfo.Account> accountList = accounts;
        ClientInfo.Account sourceAccount = null;
        // Linear scan for the client account whose id equals accountExternalId; the first match
        // wins and later duplicates are ignored.
        Iterator<ClientInfo.Account> iterator = accountList.iterator();
        while (true) {
            if (iterator.hasNext() == false) {
                break;
            }

            ClientInfo.Account candidate = iterator.next();
            ClientInfo.Account it = candidate;
            if (it.getId() == accountExternalId) {
                sourceAccount = candidate;
                break;
            }
        }
        ClientInfo.Account sourceAccount2 = sourceAccount;
        List<ClientInfo.Account.StatementAccount> statementAccounts;
        Collection<String> allowedNumbers;
        // Allowed numbers are the statement account numbers of the matched account. With no match
        // or no statement list they become an empty list, so any requested number then goes to the
        // fallback.
        if (sourceAccount2 != null && (statementAccounts = sourceAccount2.getStatementAccounts()) != null) {
            allowedNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statementAccounts, 10));
            for (ClientInfo.Account.StatementAccount statementAccount : statementAccounts) {
                allowedNumbers.add(statementAccount.getNumber());
            }
        } else {
            allowedNumbers = null;
        }
        if (allowedNumbers == null) {
            allowedNumbers = CollectionsKt.emptyList();
        }
        // A null or blank request skips the membership check. Example: with allowed numbers [A1,
        // B2], request A1 returns A1, while request C3 falls through to the fallback below.
        if (!(requestedAccountNumber == null || StringsKt.isBlank(requestedAccountNumber))) {
            boolean isAllowed = false;
            for (String number : allowedNumbers) {
                if (Intrinsics.areEqual(number, requestedAccountNumber)) {
                    isAllowed = true;
                    break;
                }
            }
            if (isAllowed) {
                return requestedAccountNumber;
            }
        }
        // Repeats the id lookup. It lands on the same account as the first scan, and leaves
        // sourceAccount null when that scan found none.
        Iterator<ClientInfo.Account> iterator2 = accountList.iterator();
        while (true) {
            if (iterator2.hasNext() != false) {
                Object next = iterator2.next();
                ClientInfo.Account it = (ClientInfo.Account) next;
                if (it.getId() != accountExternalId) {
                    continue;
                }
                sourceAccount = it;
            }
            break;
        }
        ClientInfo.Account sourceAccount3 = sourceAccount;
        // No matching account or no statement list yields null, unlike the result of the
        // unselected case.
        if (sourceAccount3 == null || sourceAccount3.getStatementAccounts() == null) {
            return null;
        }
        ClientInfo.Account.StatementAccount statementAccount = null;
        // Takes the first statement account, in list order, whose status value is not CLOSED and
        // whose currency is RUB. Example: [closed RUB, open USD, open RUB] gives the third one.
        for (ClientInfo.Account.StatementAccount candidate : sourceAccount3.getStatementAccounts()) {
            if (!Intrinsics.areEqual(candidate.getStatus().getValue(), "CLOSED")
                    && Intrinsics.areEqual(candidate.getCurrency(), "RUB")) {
                statementAccount = candidate;
                break;
            }
        }
        // A null here goes unchanged into the CLN_ACCOUNT field of the new letter.
        if (statementAccount == null) {
            return null;
        }
        return statementAccount.getNumber();
    }


    /**
     * Emits only the items that AccountFilter keeps, so a tree with no bank-with-mailbox entries
     * yields an empty list rather than an error.
     */
    @Override
    public Single<List<BankWithMailboxesItemModel>> getBeneficiaries() {
        // Only active mailboxes (status code of BranchStatus.ACTIVE) are requested.
        final Single banks = this.banksWithMailboxesUseCase.observable(new MailboxTreeUseCase.Param("[status]==" + BranchStatus.ACTIVE.getValue()));
        final Function1 accountFilter = AccountFilter.INSTANCE;
        return banks.map(o1 -> mapAccountList(accountFilter, o1));
    }


    /**
     * docId is a nullable Long and is not checked. The recipient ids go unchanged into a
     * SetRecipientsParam for the letter type.
     */
    @Override
    public Completable updateBeneficiaries(final Long docId, final List<String> recipientsIds) {
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        SetRecipientsUseCase.SetRecipientsParam setRecipientsParam = new SetRecipientsUseCase.SetRecipientsParam("letter", docId, recipientsIds);
        final Completable setRecipientsRequest = saveRecipientsUseCase.observable(setRecipientsParam);
        return setRecipientsRequest;
    }


    /**
     * Returns app.document.status.ClientInfo, a different type from the imported
     * app.account.ClientInfo used elsewhere here. Load failures pass through ErrorMapper, so
     * convertible errors reach subscribers as ApiError and all others arrive unchanged.
     */
    @Override
    public Single<app.document.status.ClientInfo> getBeneficiary(final String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        DocumentByIdUseCase.DocumentByIdParam docParam = new DocumentByIdUseCase.DocumentByIdParam("letter", docId);
        final Single docRequest = loadDocUseCase.observable(docParam);
        final Single mapped = ErrorMappingKt.mapErrors(docRequest, ErrorMapper.INSTANCE);
        return mapped;
    }


    /**
     * Unlike the letter methods, the document type comes from the caller. The third Param argument
     * is left null.
     */
    @Override
    public Single<Boolean> verifyAccess(final String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        DocumentAccessUseCase.Param docRightParams = new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null);
        return this.checkDocumentRightUseCase.observable(docRightParams);
    }


    /**
     * Answers synchronously from FingerprintSignKeyHandler, with no Rx wrapping.
     */
    @Override
    public boolean isBeneficiaryValid(final String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.fingerprintPasswordInteractor.exists(keyId);
    }


    /**
     * Creates and saves a letter: new-document content and client info are fetched in parallel,
     * combined into one field map, and then saved.
     */
    @Override
    public Single<Long> getBeneficiaryLimit(final SendLetterParam createParam) {
        Intrinsics.checkNotNullParameter(createParam, "createParam");
        final Singles zipper = Singles.INSTANCE;
        // New letter content is requested with no document id. NUM_DOC and DATE_DOC below are read
        // from the map this emits, and a missing key gives null.
        final Single docDetails = newDocContentUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam("letter", null, null, 6, null));
        final Single<ClientInfo> clientInfo = getBeneficiarySettings();
        // Both sources subscribe on the io scheduler so they can run concurrently. zip emits one
        // pair only when both succeed, and it fails as soon as either one fails.
        final Single docDetailsIo = docDetails.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(docDetailsIo, "subscribeOn(...)");
        final Single<ClientInfo> clientInfoIo = clientInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoIo, "subscribeOn(...)");
        final Single zipped = zipper.zip(docDetailsIo, clientInfoIo);
        // Runs once for the zipped pair and returns the save request, so nothing is saved until
        // both sources have emitted.
        final Function1<Pair<? extends Map<String, String>, ClientInfo>, SingleSource<? extends Long>> mapper = pair -> {
            final Map fields = pair.component1();
            final ClientInfo clientInfo1 = pair.component2();

            final SaveDocumentUseCase saveDoc = saveDocUseCase;
            final String docId = createParam.getDocId();

            // CLN_ACCOUNT parses the recipient's bank id as a long and matches it against client
            // account ids. A non-numeric id throws NumberFormatException inside flatMap, which
            // RxJava delivers as an error of the returned Single. Null values, such as an
            // unresolved account, are stored in the map as they are.
            final Map params = MapsKt.mapOf(new Pair[]{
                    TuplesKt.to("NUM_DOC", fields.get("NUM_DOC")),
                    TuplesKt.to("DATE_DOC", fields.get("DATE_DOC")),
                    TuplesKt.to("SENDER", clientInfo1.getOrganization().getName()),
                    TuplesKt.to("RECIPIENT", createParam.getRecipient().getBankName()),
                    TuplesKt.to("SUBJ_LETTER", createParam.getSubject()),
                    TuplesKt.to("LETTER_BODY", createParam.getBody()),
                    TuplesKt.to("CLN_ACCOUNT", resolveClientAccount(createParam.getAccount(), createParam.isSelectedByUser(), Long.parseLong(createParam.getRecipient().getBankId()), clientInfo1.getAccounts())),
                    TuplesKt.to("MAILBOX_ID", createParam.getMailboxId())
            });
            // Saves under the caller's docId. The Long the Single emits is whatever the save use
            // case returns.
            return saveDoc.observable(new SaveDocumentUseCase.SaveDocumentParam("letter", params, null, null, null, null, docId, null, null, null, 956, null));
        };
        // flatMap chains the save after the zip. The static helper adapts the Kotlin function to
        // the Rx lambda.
        final Single result = zipped.flatMap(o1 -> flatMapSendResult(mapper, o1));
        return result;
    }


    /**
     * Signs a letter with the given key. docId becomes a string, signKeyType is converted through
     * SignMode.Companion.fromType, and signKeyExternalId may be null and is passed through.
     */
    @Override
    public Single<Integer> countBeneficiaries(
            final long docId,
            final String signKeyId,
            final Long signKeyExternalId,
            final String signKeyPassword,
            final String signKeyStorageType,
            final String signKeyType
    ) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        SignRouteUseCase.Param signParams = new SignRouteUseCase.Param(
                "letter",
                String.valueOf(docId),
                signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                SignMode.Companion.fromType(signKeyType));
        return this.signDocumentUseCase.observable(signParams);
    }


    /**
     * Also one of the two sources zipped in getBeneficiaryLimit, where it is resubscribed on the
     * io scheduler.
     */
    @Override
    public Single<ClientInfo> getBeneficiarySettings() {
        return ObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null);
    }


    @Override
    public Single<Pair<Map<String, DocFieldMeta>, String>> getBeneficiaryDetails(final String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // The raw type is resolved through DeliveryDocTypes.formatResolver before the metadata
        // request is made. The result is cast unchecked to Single.
        final Single docMeta = (Single) this.docRepository.getDocMetaSource()
                .execute(new DocMetaRequest(DeliveryDocTypes.formatResolver.resolve(type)));
        // MetaMapper turns the response into a pair of field metadata keyed by name and the
        // document name.
        final Function1 metaMapper = MetaMapper.INSTANCE;
        final Single mapped = docMeta.map(o1 -> mapMetaPair(metaMapper, o1));

        return mapped;
    }


    /**
     * docType is not null-checked and goes straight into the ForLetter preparer, while
     * docTypeDescription must be non-null.
     */
    @Override
    public Single<List<SelectAccountDelegateAdapterItem>> findBeneficiaries(
            final String docType,
            final String docTypeDescription
    ) {
        Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
        final AccountSelector.AccountPreparer.ForLetter preparer = new AccountSelector.AccountPreparer.ForLetter(docType, docTypeDescription);
        final Single prepared = this.accountPreparer.prepare(preparer);

        // The item mapper is built on each call, with its first flag set to true and the current
        // account mode key. SelectItemsMapper forwards each prepared list to its mapList.
        final Function1 listMapper = new SelectItemsMapper(new AccountSelectItemMapper(true, getAccountModeKey()));

        final Single mapped = prepared.map(o1 -> mapAttachList(listMapper, o1));

        return mapped;
    }


    /**
     * Deletes the letter by id. Completion or error comes straight from the delete use case.
     */
    @Override
    public Completable removeBeneficiary(final long docId) {
        return this.deleteDocUseCase.observable(new DocUseCase.Params("letter", docId));
    }

    /**
     * Adapters shared by the Rx lambdas above: each one null-checks the function and the emitted
     * value, invokes the function and casts the result. The generic casts are unchecked, so
     * element types are not verified here.
     */
    private static final List mapAccountList(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List<BankWithMailboxesItemModel>) function1.invoke(p0);
    }

    /**
     * Same adapter, used for the metadata pair in getBeneficiaryDetails.
     */
    private static final Pair mapMetaPair(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair<? extends Map<String, DocFieldMeta>, String>) function1.invoke(p0);
    }

    /**
     * Same adapter, used for the selection items in findBeneficiaries.
     */
    private static final List mapAttachList(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List<SelectAccountDelegateAdapterItem>) function1.invoke(p0);
    }

    /**
     * Same adapter, used by flatMap in getBeneficiaryLimit to return the save request as a
     * SingleSource.
     */
    private static final SingleSource flatMapSendResult(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource<? extends Long>) function1.invoke(p0);
    }
}
