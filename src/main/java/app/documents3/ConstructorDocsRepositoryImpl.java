/*
 * Serves constructor documents through the MessageRepository interface: it builds the grouped
 * document list, assembles the data for a document form, prefills content and then validates or
 * saves it, and passes signing, printing, deletion, read marking and status changes on to use
 * cases. listThreads zips three loads run on the io scheduler (menus, permitted documents, submenu
 * groups) and shapes them with the package's filter and builder functions, which call back into
 * hasDocPrefix and findSubmenuIds. getAvatarInfo zips the stored document, the list item and the
 * type metadata into MenuItemsCombiner. Only final injected collaborators are held, so calls need
 * no particular order.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.KeyInfoModel;
import app.account.types.SignMode;
import api.response.AccountResponse;
import api.response.ConstructorDocsListResponse;
import api.response.ConstructorMenuResponse;
import api.response.DocMetaResponse;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.constructor.ConstructorDocumentData;
import app.data.api.ContactsSyncApi;
import app.data.api.MessageRepository;
import app.docs.common.ChangeDocumentStatusUseCase;
import app.docs.common.DocReadUseCase;
import app.docs.recall.DocumentFetchUseCase;
import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;
import app.document.action.DocumentAction;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocMetaModel;
import app.document.status.ValidationResult;
import app.documents.GetClientInfoUseCase;
import app.documents.PrintPdfUseCase;
import app.documents.SaveDocumentUseCase;
import app.domain.constructor.ConstructorDocModel;
import app.domain.constructor.ConstructorMenu;
import app.domain.constructor.SubmenuEntry;
import document.DocFieldMeta;
import app.mapper.AccountMapper;
import app.mapper.ConstructorDocItemMapper;
import app.mapper.ProfileMapper;
import app.mapper.StatementMapper;
import app.model.EventSource;
import app.model.RegistrySource;
import app.request.CashRegisterRequest;
import app.request.ClientInfoRequest;
import app.request.DocListRequest;
import app.request.DocMetaRequest;
import sign.usecase.SignRouteUseCase;
import app.tuple.Quadruple;
import app.ui.params.ComponentParams;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;
import document.usecase.DocUseCase;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class ConstructorDocsRepositoryImpl implements MessageRepository {

    /**
     * A menu id that starts with this prefix is compared directly with document types, while any
     * other id is looked up in the submenu groups; the listThreads pipeline splits menus on this
     * test.
     */
    private static final String DOC_PREFIX = "doc/";

    /**
     * Each accessor runs one kind of request here: getListener returns menu responses, getEvent
     * returns document responses and getHandler returns submenu groups; the casts at each call
     * assume those element types.
     */
    private final EventSource constructorDocsRepository;
    /**
     * Per-type permission checks: isReadOnly decides which documents listContacts keeps and what
     * isBlocked returns, and canSign gates the key lookup in isMuted.
     */
    private final DocumentFlags systemPermission;
    private final SystemProperties systemProperties;
    private final RegistrySource docRepository;
    private final DocReadUseCase docReadDocUseCase;
    private final DocUseCase docDeleteUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    private final DocumentDetailsUseCase getNewDocContentUseCase;
    private final DocumentFetchUseCase validateDocUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final SignRouteUseCase singDocumentUseCase;
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    private final ContactsSyncApi signKeysInteractor;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PrintPdfUseCase getFileForPrintConstructorDocument;
    private final ChangeDocumentStatusUseCase changeDocumentStatusUseCase;

    /**
     * Only stores the collaborators; nothing is called, so building the object starts no requests.
     */
    public ConstructorDocsRepositoryImpl(
            EventSource constructorDocsRepository,
            DocumentFlags systemPermission,
            SystemProperties systemProperties,
            RegistrySource docRepository,
            DocReadUseCase docReadDocUseCase,
            DocUseCase docDeleteUseCase,
            DocumentByIdUseCase loadDocUseCase,
            DocumentDetailsUseCase getNewDocContentUseCase,
            DocumentFetchUseCase validateDocUseCase,
            SaveDocumentUseCase docSaveUseCase,
            SignRouteUseCase singDocumentUseCase,
            FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
            ContactsSyncApi signKeysInteractor,
            GetClientInfoUseCase getClientInfoUseCase,
            PrintPdfUseCase getFileForPrintConstructorDocument,
            ChangeDocumentStatusUseCase changeDocumentStatusUseCase
    ) {
        this.constructorDocsRepository = constructorDocsRepository;
        this.systemPermission = systemPermission;
        this.systemProperties = systemProperties;
        this.docRepository = docRepository;
        this.docReadDocUseCase = docReadDocUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.validateDocUseCase = validateDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.singDocumentUseCase = singDocumentUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signKeysInteractor = signKeysInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintConstructorDocument = getFileForPrintConstructorDocument;
        this.changeDocumentStatusUseCase = changeDocumentStatusUseCase;
    }

    /**
     * Requests the menu tree with a DocListRequest and maps the response list through
     * StatementMapper.mapList; listThreads zips this with the other two loads.
     */
    public Single<List<ConstructorMenu>> loadMenuItems() {

        Single<List<ConstructorMenuResponse>> source = (Single<List<ConstructorMenuResponse>>) this.constructorDocsRepository.getListener().execute(new DocListRequest());
        ConstructorMenuMapper mapper = new ConstructorMenuMapper(StatementMapper.INSTANCE);

        return source.map(mapper::invoke);
    }

    /**
     * Loads every document response with a ClientInfoRequest, maps it with AccountMapper, then
     * keeps only documents whose type passes systemPermission.isReadOnly, in their original order;
     * an empty response yields an empty list.
     */
    @Override
    public Single<List<ConstructorDocModel>> listContacts() {

        Single<List<AccountResponse>> source = (Single<List<AccountResponse>>) this.constructorDocsRepository.getEvent().execute(new ClientInfoRequest());
        DocModelsListMapper mapper = new DocModelsListMapper(AccountMapper.INSTANCE);

        Single<List<ConstructorDocModel>> docs = source.map(mapper::invoke);

        // Оставляем только документы, разрешённые системой
        Function1<List<ConstructorDocModel>, List<ConstructorDocModel>> systemPermissionFilter = new Function1<List<ConstructorDocModel>, List<ConstructorDocModel>>() {
            @Override
            public List<ConstructorDocModel> invoke(List<ConstructorDocModel> docList) {
                List<ConstructorDocModel> allowedDocs = new ArrayList<>();
                for (ConstructorDocModel doc : docList) {
                    if (systemPermission.isReadOnly(doc.getDocType())) {
                        allowedDocs.add(doc);
                    }
                }
                return allowedDocs;
            }
        };

        Single<List<ConstructorDocModel>> filtered = docs.map(systemPermissionFilter::invoke);

        return filtered;

    }

    /**
     * Makes the same document request as listContacts but without the permission filter, takes the
     * first document whose type equals docType exactly (not normalized) and maps it to list-item
     * parameters; if no document has that type the Single fails with NoSuchElementException, which
     * fails getAvatarInfo as a whole.
     */
    private Single<ComponentParams> loadConstructorDocItems(final String docType) {

        Single<List<AccountResponse>> source = (Single<List<AccountResponse>>) this.constructorDocsRepository.getEvent().execute(new ClientInfoRequest());
        DocModelsMapper mapper = new DocModelsMapper(AccountMapper.INSTANCE);

        Single<List<ConstructorDocModel>> docs = source.map(mapper::invoke);

        FindDocModelById docFinder = new FindDocModelById(docType);

        Single<ConstructorDocModel> filteredDocList = docs.map(docFinder::invoke);

        DocItemMapper docModelMapper = new DocItemMapper(ConstructorDocItemMapper.INSTANCE);

        Single<ComponentParams> filteredDocItems = filteredDocList.map(docModelMapper::invoke);

        return filteredDocItems;

    }

    /**
     * Loads the stored document by normalized type and id and wraps it in a present Optional, so
     * it has the same type as the empty Optional getAvatarInfo uses for a new document.
     */
    private Single<Optional<app.document.status.ClientInfo>> loadDocWithMeta(final String docType, final String docId) {

        Single<app.document.status.ClientInfo> source = this.loadDocUseCase.execute(new DocumentByIdUseCase.DocumentByIdParam(DeliveryDocTypes.INSTANCE.normalize(docType), docId));

        Single<Optional<app.document.status.ClientInfo>> docWithMetaSource = source.map(WrapOptionalDoc.instance::invoke);

        return docWithMetaSource;

    }

    /**
     * Case-sensitive prefix test: "doc/a" gives true and "a/doc/" gives false, and a null id
     * throws NullPointerException.
     */
    boolean hasDocPrefix(String docType) {

        return docType.startsWith(DOC_PREFIX);

    }

    /**
     * Loads the submenu groups with a CashRegisterRequest and maps them with ProfileMapper;
     * findSubmenuIds later looks up each group's document types by menu id.
     */
    public Single<List<SubmenuEntry>> loadDocTypes() {

        final Single<List<ConstructorDocsListResponse>> docListSource = (Single<List<ConstructorDocsListResponse>>) this.constructorDocsRepository.getHandler().execute(new CashRegisterRequest());
        DocTypeListMapper mapper = new DocTypeListMapper(ProfileMapper.INSTANCE);

        final Single<List<SubmenuEntry>> distinctDocTypes = docListSource.map(mapper::invoke);

        return distinctDocTypes;

    }

    /**
     * The three loads subscribe on the io scheduler so they can run at the same time, and zip
     * fails if any of them fails. The result holds one pair per remaining menu without the prefix,
     * titled by the menu, in menu order, then one pair holding the documents of prefixed menus;
     * pairs with an empty list are dropped.
     */
    @Override
    public Single<List<Pair<String, List<ConstructorDocModel>>>> listThreads() {

        Single<List<ConstructorMenu>> menuItemsSource = loadMenuItems();
        Single<List<ConstructorDocModel>> allDocsSource = listContacts();
        Single<List<SubmenuEntry>> distinctDocTypesSource = loadDocTypes();

        return Single.zip(
                menuItemsSource.subscribeOn(Schedulers.io()),
                allDocsSource.subscribeOn(Schedulers.io()),
                distinctDocTypesSource.subscribeOn(Schedulers.io()),
                (menuItemsList, allDocs, groups) -> {

                    // Keeps menus with sub-items or a non-empty link; this lazy sequence is walked
                    // again by each of the two pipelines below, so the filter runs twice per menu.
                    Sequence<ConstructorMenu> menuItemsSequence = SequencesKt.filter(
                            CollectionsKt.asSequence(menuItemsList),
                            HasMenuItemsFilter.instance);

                    // Документы из пунктов меню, которые ссылаются прямо на документ
                    Pair<String, List<ConstructorDocModel>> docsWithoutMatchedMenuItem = TuplesKt.to(
                            StringUtils.empty(StringCompanionObject.INSTANCE),
                            SequencesKt.toList(
                                    SequencesKt.mapNotNull(
                                            SequencesKt.filter(menuItemsSequence, new IsMenuVisibleMapper(this)),
                                            new FindDocForMenuMapper(allDocs))));

                    // Example: for menus A (no prefix, two sub-items) and "doc/b" (prefixed, with
                    // a link), A becomes the pair of A's title and the documents from
                    // MenuDocsBuilder, and "doc/b" becomes the document of type "doc/b", retitled
                    // with the menu's title, inside the final pair; with no such document
                    // mapNotNull drops it, and if the final pair ends up empty the last filter
                    // removes it.
                    return SequencesKt.toList(
                            SequencesKt.filter(
                                    SequencesKt.plus(
                                            // Собираем разделы меню с их документами
                                            SequencesKt.map(
                                                    SequencesKt.filter(menuItemsSequence, new NotHiddenMenuFilter(this)),
                                                    new MenuDocsBuilder(this, groups, allDocs)),
                                            docsWithoutMatchedMenuItem),
                                    // Разделы без документов отбрасываем
                                    NonEmptyDocListFilter.instance));
                });

    }

    /**
     * Uses the first group whose menuId equals menuId (null-safe), so later duplicates are
     * ignored; returns an empty list when no group matches or its type list is null, never null,
     * so callers can call contains without a check.
     */
    List<String> findSubmenuIds(List<SubmenuEntry> groups, String menuId) {

        SubmenuEntry submenuMatch = null;

        for (SubmenuEntry submenuEntry : groups) {
            if (Objects.equals(submenuEntry.getMenuId(), menuId)) {
                submenuMatch = submenuEntry;
                break;
            }
        }

        List<String> docTypes = submenuMatch != null ? submenuMatch.getDocTypes() : null;

        return docTypes == null ? CollectionsKt.emptyList() : docTypes;
    }

    /**
     * Prefills the content, then validates it with the flag false and the id parsed as a Long, and
     * emits only the ValidationResult. A non-numeric id such as "abc" parses to null and is sent
     * as if no id were given, while "12" becomes 12.
     */
    @Override
    public Single<ValidationResult> fetchMessages(String docType, String docId, Map<String, ? extends Object> content) {

        Single<Map<String, Object>> source = loadPrefilledDocContent(docType, content, docId);

        Function1<Map<String, ? extends Object>, SingleSource<? extends ValidationResult>> getDocSignDataMapper = new Function1<Map<String, ? extends Object>, SingleSource<? extends ValidationResult>>() {
            @Override
            public SingleSource<? extends ValidationResult> invoke(Map<String, ? extends Object> docContent) {

                // The raw cast gives the use case's result the pair type that FirstOfPairExtractor
                // reads; the map in the second slot is dropped.
                Single<Pair<ValidationResult, Map<String, Object>>> docSignDataSource = (Single) validateDocUseCase.execute(new DocumentFetchUseCase.Param(docType, docContent, false, docId != null ? StringsKt.toLongOrNull(docId) : null));

                return docSignDataSource.map(FirstOfPairExtractor.instance::invoke);

            }
        };

        Single<ValidationResult> docSignDataSource = source.flatMap(getDocSignDataMapper::invoke);

        return docSignDataSource;
    }

    /**
     * Emits false at once when the type cannot be signed; otherwise loads the sign modes, then the
     * keys for those modes, and emits true only when at least one key comes back, so an empty key
     * list gives false.
     */
    @Override
    public Single<Boolean> isMuted(String docType) {

        if (!systemPermission.canSign(docType)) {

            Single<Boolean> docMutedSource = Single.just(Boolean.FALSE);

            return docMutedSource;

        } else {

            Single<List<SignMode>> singModesSource = signKeysInteractor.getContactsList();

            Function1<List<? extends SignMode>, SingleSource<? extends Boolean>> docMutedSingModesMapper = new Function1<List<? extends SignMode>, SingleSource<? extends Boolean>>() {
                @Override
                public SingleSource<? extends Boolean> invoke(List<? extends SignMode> singModes) {

                    Single<List<KeyInfoModel>> certSource = signKeysInteractor.getContactsByIds(singModes);

                    return certSource.map(HasKeysPredicate.instance::invoke);

                }
            };

            return singModesSource.flatMap(docMutedSingModesMapper::invoke);

        }

    }

    /**
     * Synchronous check that the fingerprint handler holds an entry for this key id.
     */
    @Override
    public boolean isEnabled(String keyId) {
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    /**
     * The type is converted to its permission type before the check, unlike listContacts, which
     * passes document types to isReadOnly unchanged.
     */
    @Override
    public boolean isBlocked(String docType) {
        return systemPermission.isReadOnly(DeliveryDocTypes.INSTANCE.toPermissionType(docType));
    }

    /**
     * True only when the property text is "true" in any letter case; a missing property gives
     * false because parseBoolean treats null as false.
     */
    @Override
    public boolean hasUnread() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    /**
     * Prefills the content like fetchMessages, then saves it with the client comment and the id as
     * a string (null for a new document) and emits the Long the save use case returns; a failure
     * in prefilling or saving fails the Single.
     */
    @Override
    public Single<Long> countMessages(String docType, String docId, Map<String, ? extends Object> content, final String clientComment) {

        Single<Map<String, Object>> importDocSource = loadPrefilledDocContent(docType, content, docId);

        Function1<Map<String, ? extends Object>, SingleSource<? extends Long>> docSaveMapper = new Function1<Map<String, ? extends Object>, SingleSource<? extends Long>>() {
            @Override
            public SingleSource<? extends Long> invoke(Map<String, ? extends Object> contentToSave) {

                Single<Long> docSaveSource = docSaveUseCase.execute(new SaveDocumentUseCase.SaveDocumentParam(
                        docType,
                        contentToSave,
                        null,
                        null,
                        null,
                        clientComment,
                        docId,
                        null,
                        null,
                        null,
                        924,
                        null
                ));

                return docSaveSource;

            }
        };

        Single<Long> docSaveSource = importDocSource.flatMap(docSaveMapper::invoke);

        return docSaveSource;
    }

    /**
     * Fetches the new-document details for the type and the client info on the io scheduler and
     * zips them into DocContentEnricher. Both loads run even when docId is set and the content
     * will come back unchanged, so a failure in either still fails validation or saving.
     */
    private Single<Map<String, Object>> loadPrefilledDocContent(final String docType, final Map<String, ? extends Object> content, final String docId) {

        Single<Map<String, String>> getDocMetaSource = (Single) getNewDocContentUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, null, null, 6, null));
        Single<ClientInfo> getClientInfoSource = ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);

        Single<Pair<Map<String, String>, ClientInfo>> source = Singles.INSTANCE.zip(
                getDocMetaSource.subscribeOn(Schedulers.io()),
                getClientInfoSource.subscribeOn(Schedulers.io()));

        // Для нового документа заполняем обязательные поля
        DocContentEnricher importDocFunc = new DocContentEnricher(docId, content);

        Single<Map<String, Object>> importDocSource = source.map(importDocFunc::invoke);

        return importDocSource;

    }

    /**
     * A null docId yields an empty Optional, which MenuItemsCombiner treats as a new document with
     * no status, no attachments and no lock. The three sources run on the io scheduler and are
     * zipped with the requested action; if any fails, for example because no list item has this
     * type, the whole result fails.
     */
    @Override
    public Single<ConstructorDocumentData> getAvatarInfo(final String docType, final String docId, final DocumentAction action) {

        Single<Optional<app.document.status.ClientInfo>> thisDocInfoSource;

        if (docId != null) {
            thisDocInfoSource = loadDocWithMeta(DeliveryDocTypes.INSTANCE.normalize(docType), docId);
        } else {
            thisDocInfoSource = Single.just(Optional.empty());
        }

        Single<ComponentParams> docInfoSource = loadConstructorDocItems(docType);
        Single<Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>> extraDataSource = loadDocSignState(DeliveryDocTypes.INSTANCE.normalize(docType));

        MenuItemsCombiner combiner = new MenuItemsCombiner(action);

        Single<ConstructorDocumentData> source = Single.zip(
                thisDocInfoSource.subscribeOn(Schedulers.io()),
                docInfoSource.subscribeOn(Schedulers.io()),
                extraDataSource.subscribeOn(Schedulers.io()),
                combiner
        );

        return source;
    }

    /**
     * Loads the type's metadata with the normalized type, maps it to DocMetaModel and then to the
     * quadruple of attachments flag, qualified-signature flag, field metadata and document id that
     * MenuItemsCombiner reads.
     */
    private Single<Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>> loadDocSignState(String docType) {

        Single<DocMetaResponse> docMetaSource = (Single<DocMetaResponse>) docRepository.getMeta().execute(new DocMetaRequest(DeliveryDocTypes.INSTANCE.normalize(docType)));

        // Ошибка ничем не обрабатывается и уходит дальше по цепочке
        Function1<Throwable, Unit> emptyErrorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                return Unit.INSTANCE;
            }
        };

        DocMetaMapper2 metaMapper = new DocMetaMapper2(app.mapper.DocMetaMapper.INSTANCE);

        Single<DocMetaModel> metaSource = docMetaSource
                .doOnError(emptyErrorHandler::invoke)
                .map(metaMapper::invoke);

        Single<Quadruple<Boolean, Boolean, List<DocFieldMeta>, String>> source = metaSource.map(DocMetaToSignInfo.instance::invoke);

        return source;
    }

    /**
     * Signs the document: the numeric id is turned into its decimal string and the key type text
     * into a SignMode through fromValue, and the Integer from SignRouteUseCase is passed through.
     */
    @Override
    public Single<Integer> countRecords(
            String docType,
            long docId,
            String signKeyId,
            Long signKeyExternalId,
            String signKeyPassword,
            String signKeyStorageType,
            String signKeyType
    ) {

        String id = String.valueOf(docId);
        SignMode signMode = SignMode.Companion.fromValue(signKeyType);

        SignRouteUseCase.Param params = new SignRouteUseCase.Param(
                docType, id, signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                signMode);

        return singDocumentUseCase.execute(params);
    }


    /**
     * The print parameter takes the id before the type, the reverse of this method's argument
     * order.
     */
    @Override
    public Single<File> getThreadFile(String docType, String docId) {
        return getFileForPrintConstructorDocument.execute(new PrintPdfUseCase.DocumentParam(docId, docType));
    }

    /**
     * Completes when the delete use case completes and carries its error otherwise.
     */
    @Override
    public Completable deleteMessage(String docType, long docId) {
        return docDeleteUseCase.execute(new DocUseCase.Params(docType, docId));
    }


    /**
     * Arguments arrive as id then type, but Params takes the type first, then the id, then the
     * flag true.
     */
    @Override
    public Completable markRead(String docId, String docType) {
        return docReadDocUseCase.execute(new DocReadUseCase.Params(docType, docId, true));

    }

    /**
     * Passes all nine values unchanged and in the same order to the status change use case.
     */
    @Override
    public Completable sendMessage(
            String docType,
            String docId,
            String signKeyId,
            Long signKeyExternalId,
            String signKeyPassword,
            String signKeyStorageType,
            SignMode signMode,
            String currentStatus,
            String status
    ) {
        return changeDocumentStatusUseCase.execute(new ChangeDocumentStatusUseCase.Params(
                docType,
                docId,
                signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                signMode,
                currentStatus,
                status
        ));
    }

}
