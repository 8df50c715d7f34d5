/*
 * Loads channel delivery settings and, for each of three delivery templates, the executed
 * documents on those channels, then hands these results and the user's save rights to
 * AccountsAggregator to build a ConfirmSettings. createObservable first fetches the settings list
 * through the doc list cache while checking SAVE rights for the three templates in parallel, and
 * the four results are packed into a Quadruple. If any settings exist, a second parallel round
 * builds one filtered request per template with buildRequest, loads each through the same cache
 * with its own mapper, and SettingsCombiner merges them. An empty settings list short-circuits to
 * an empty ConfirmSettings.
 */
package app.documents;

import api.response.DocumentList;

import app.account.ConfirmSettings;

import app.config.SystemProperties;

import app.docs.model.DocumentActModel;
import app.docs.model.DocumentOperationModel;
import app.docs.model.DocumentPendingModel;
import app.docs.model.DocumentSettingsList;

import app.document.status.DocumentStatus;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.mapper.ArchiveItemMapper;
import app.mapper.DocumentDetailMapper;
import app.mapper.DocumentListMapper;
import app.mapper.MessageMapper;

import app.model.RegistrySource;

import app.request.DocListRequest;
import app.request.DocListRequestBody;

import app.scenario.usecase.ObservableUseCase;

import app.tuple.Quadruple;

import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapper2.AccountsAggregator;

import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;

import kotlin.collections.ArraysKt;

import sbp.fields.ChannelField;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public final class ChannelSettingsUseCase extends ObservableUseCase<ConfirmSettings, ChannelSettingsUseCase.ChannelSettingsParam> {

    /**
     * Every document list read here, both the initial settings request and the three per-template
     * requests, goes through this repository's doc list cache.
     */
    private final RegistrySource docsRepository;
    /**
     * Only passed on to AccountsAggregator inside SettingsCombiner.
     */
    private final SystemProperties systemProperties;
    /**
     * Answers whether the user may SAVE documents of a given template; it is queried once per
     * delivery template.
     */
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public ChannelSettingsUseCase(
            RegistrySource docsRepository,
            SystemProperties systemProperties,
            DocumentAccessUseCase checkDocumentRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");

        this.docsRepository = docsRepository;
        this.systemProperties = systemProperties;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    protected Single<ConfirmSettings> createObservable(ChannelSettingsParam params) {
        // A null param is reported through missingParams(); the KotlinNothingValueException throw
        // keeps the method from falling through to code that dereferences params.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // With forceRequest the whole doc list cache is cleared, not just this request's entry, so
        // the settings request and the three per-template requests that follow all start from an
        // emptied cache.
        if (params.isForceRequest()) {
            docsRepository.getDocListCache().clear();
        }
        Singles singles = Singles.INSTANCE;
        ChannelSettingsMapper settingsMapper = new ChannelSettingsMapper(DocumentDetailMapper.INSTANCE);
        // Each source subscribes on the io scheduler so the settings load and the three rights
        // checks run concurrently; zip waits for all four and fails if any one fails. The argument
        // order fixes the Quadruple slots: settings first, then the logged_on, incoming and funds
        // rights.
        return Single.zip(
                ((Single) docsRepository.getDocListCache()
                        .get(params.getRequest()))
                        .map(response -> settingsMapper.invoke((DocumentList) response))
                        .subscribeOn(Schedulers.io()),
                checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param("delivery_logged_on", DocumentAction.SAVE, null, 4, null))
                        .subscribeOn(Schedulers.io()),
                checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param("delivery_incoming", DocumentAction.SAVE, null, 4, null))
                        .subscribeOn(Schedulers.io()),
                checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param("delivery_funds", DocumentAction.SAVE, null, 4, null))
                        .subscribeOn(Schedulers.io()),
                new ResultTupleCombiner<>()
        ).flatMap(combined -> {
            // The cast relies on ResultTupleCombiner building the Quadruple in zip argument order.
            Quadruple<DocumentSettingsList, Boolean, Boolean, Boolean> tuple =
                    (Quadruple<DocumentSettingsList, Boolean, Boolean, Boolean>) combined;
            DocumentSettingsList settings = tuple.getFirst();
            boolean loggedOnOperationsSaveAllowed = tuple.getSecond();
            boolean incomingOperationsSaveAllowed = tuple.getThird();
            boolean fundsGroupSaveAllowed = tuple.getFourth();

            Single<ConfirmSettings> result;
            // Settings present means going on to the per-template loads; an empty array leaves no
            // channel ids to filter on, so no further requests are made.
            if (!(settings.getSettings().length == 0)) {
                Singles innerSingles = Singles.INSTANCE;
                // The zip order must match SettingsCombiner's casts: the logged_on load
                // (loadEntriesC, pending models) is t1, incoming (loadEntriesB, act models) is t2
                // and funds (loadEntriesA, operation models) is t3. Swapping sources would hand
                // AccountsAggregator the wrong lists without an immediate error, since those casts
                // are unchecked.
                result = Single.zip(
                        subscribeEntriesC(
                                this,
                                requestFor(this, settings, "delivery_logged_on")
                        ).subscribeOn(Schedulers.io()),
                        subscribeEntriesB(
                                this,
                                requestFor(this, settings, "delivery_incoming")
                        ).subscribeOn(Schedulers.io()),
                        subscribeEntriesA(
                                this,
                                requestFor(this, settings, "delivery_funds")
                        ).subscribeOn(Schedulers.io()),
                        new SettingsCombiner<>(
                            settings,
                            this,
                            loggedOnOperationsSaveAllowed,
                            incomingOperationsSaveAllowed,
                            fundsGroupSaveAllowed
                        )
                );
            } else {
                // Built without touching the repository, so an empty settings list also skips
                // AccountsAggregator.
                result = Single.just(new ConfirmSettings(new ConfirmSettings.ConfirmSetting[0]));
            }
            return result;
        });
    }

    /**
     * Every caller passes this as useCase, so this is the same as calling buildRequest directly.
     */
    private DocListRequest requestFor(
            ChannelSettingsUseCase useCase,
            DocumentSettingsList settings,
            String templates
    ) {
        return useCase.buildRequest(settings, templates);
    }

    /**
     * These three helpers delegate to loadEntriesA, B and C respectively; the letter matches the
     * loader called, not the order of the templates in createObservable.
     */
    private Single subscribeEntriesA(
            ChannelSettingsUseCase useCase,
            DocListRequest docListRequest
    ) {
        return useCase.loadEntriesA(docListRequest);
    }

    private Single subscribeEntriesB(
            ChannelSettingsUseCase useCase,
            DocListRequest docListRequest
    ) {
        return useCase.loadEntriesB(docListRequest);
    }

    private Single subscribeEntriesC(
            ChannelSettingsUseCase useCase,
            DocListRequest docListRequest
    ) {
        return useCase.loadEntriesC(docListRequest);
    }

    /**
     * Builds a request for one template that selects executed documents whose channel id is one of
     * the settings' ids. For settings with ids 7 and 12 the join gives '7','12' and the filter
     * reads [<CHANNEL_ID field id>] in ('7','12').
     */
    private DocListRequest buildRequest(DocumentSettingsList settings, String templateId) {
        // joinToString takes separator ",", empty prefix and postfix, limit -1 (no truncation, so
        // the "..." marker is never used) and QuotedValueFormatter as the per-item transform.
        String channels = ArraysKt.joinToString(settings.getSettings(), ",", "", "", -1, "...", QuotedValueFormatter.INSTANCE);

        String filter = "[" + ChannelField.CHANNEL_ID.getFieldId() + "] in (" + channels + ")";

        // 1017 marks the arguments that keep their default values
        DocListRequestBody body = new DocListRequestBody(
                null,
                new Integer[]{DocumentStatus.Executed.INSTANCE.getId()},
                filter,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                1017,
                null
        );

        // The template id selects which document list is queried; the body carries the Executed
        // status and the channel filter.
        return new DocListRequest(templateId, body);
    }

    /**
     * Used for the funds template. It reads through the same cache as the settings request, keyed
     * by the request, and maps the response to DocumentOperationModel entries via
     * DocumentListMapper.
     */
    private Single loadEntriesA(DocListRequest docListRequest) {
        Single basicTransform = (Single) docsRepository.getDocListCache()
                .get(docListRequest);
        EntryMapperA mapper = new EntryMapperA(DocumentListMapper.INSTANCE);
        return basicTransform.map(response -> mapper.invoke((DocumentList) response));
    }

    /**
     * Used for the incoming template; maps the response through ArchiveItemMapper to
     * DocumentActModel entries.
     */
    private Single loadEntriesB(DocListRequest docListRequest) {
        Single basicTransform = (Single) docsRepository.getDocListCache()
                .get(docListRequest);
        EntryMapperB mapper = new EntryMapperB(ArchiveItemMapper.INSTANCE);
        return basicTransform.map(response -> mapper.invoke((DocumentList) response));
    }

    /**
     * Used for the logged_on template; maps the response through MessageMapper to
     * DocumentPendingModel entries.
     */
    private Single loadEntriesC(DocListRequest docListRequest) {
        Single basicTransform = (Single) docsRepository.getDocListCache()
                .get(docListRequest);
        EntryMapperC mapper = new EntryMapperC(MessageMapper.INSTANCE);
        return basicTransform.map(response -> mapper.invoke((DocumentList) response));
    }

    /**
     * Packs the four zip results into a Quadruple in argument order; each null check throws before
     * packing, so the flatMap never sees a null slot.
     */
    public static final class ResultTupleCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Intrinsics.checkParameterIsNotNull(t3, "t3");
            Intrinsics.checkParameterIsNotNull(t4, "t4");
            return (R) new Quadruple<>(t1, t2, t3, t4);
        }
    }

    /**
     * Input of createObservable: the settings request and whether to clear the cache first.
     * Equality and hashCode cover both fields, and toString prints the name Param.
     */
    public static final class ChannelSettingsParam {
        private final DocListRequest request;

        private final boolean forceRequest;

        public ChannelSettingsParam(DocListRequest request, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
            this.forceRequest = forceRequest;
        }

        public final boolean isForceRequest() {
            return this.forceRequest;
        }

        public final DocListRequest getRequest() {
            return this.request;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ChannelSettingsParam))
                return false;
            ChannelSettingsParam param = (ChannelSettingsParam) other;
            if (!Intrinsics.areEqual(this.request, param.request))
                return false;
            if (this.forceRequest != param.forceRequest)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.request.hashCode() * 31 + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            DocListRequest request = this.request;
            boolean forceRequest = this.forceRequest;
            return "Param(request=" + request + ", forceRequest=" + forceRequest + ")";
        }
    }

    /**
     * Stateless singleton used as the joinToString transform; it quotes each setting's common id,
     * so id 7 becomes '7'. super(1) records the lambda's arity of one.
     */
    static final class QuotedValueFormatter extends Lambda<CharSequence> implements Function1<DocumentSettingsList.DocumentSettingItem, CharSequence> {
        public static final QuotedValueFormatter INSTANCE = new QuotedValueFormatter();
        QuotedValueFormatter() {
            super(1);
        }
        @Override
        public final CharSequence invoke(DocumentSettingsList.DocumentSettingItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return "'" + it.getCommon().getId() + "'";
        }
    }

    /**
     * Final step of the second zip: it casts the three lists by position and passes them, with the
     * settings, the system properties and the three SAVE flags, to AccountsAggregator, whose
     * buildAccounts result becomes the ConfirmSettings.
     */
    public static final class SettingsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
        final DocumentSettingsList settings;

        final ChannelSettingsUseCase useCase;

        final boolean loggedOn;

        final boolean incoming;

        final boolean funds;

        public SettingsCombiner(
                DocumentSettingsList settings,
                ChannelSettingsUseCase useCase,
                boolean loggedOn,
                boolean incoming,
                boolean funds) {
            this.settings = settings;
            this.useCase = useCase;
            this.loggedOn = loggedOn;
            this.incoming = incoming;
            this.funds = funds;
        }

        @Override
        public R apply(T1 t1, T2 t2, T3 t3) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Intrinsics.checkParameterIsNotNull(t3, "t3");

            List logged = (List<DocumentPendingModel>) t1;
            List incomingList = (List<DocumentActModel>) t2;
            List fundsList = (List<DocumentOperationModel>) t3;

            // The constructor does not check settings, so a null value is caught here and throws
            // before aggregation.
            Intrinsics.checkNotNull(settings);

           // The flags keep the order logged_on, incoming, funds in which createObservable read
           // them from the Quadruple.
           return (R) new AccountsAggregator(
                    settings, logged, incomingList, fundsList, useCase.systemProperties,
                    (boolean) loggedOn,
                    (boolean) incoming,
                    (boolean) funds
           ).buildAccounts();
        }
    }

    /**
     * Function-reference wrappers: the super call records arity 1 and the mapper object as
     * receiver, and invoke calls that receiver's map on the response. Of the three entry mappers,
     * only EntryMapperA checks its argument for null before mapping.
     */
    static final class EntryMapperC extends FunctionReferenceImpl implements Function1<DocumentList, List<? extends DocumentPendingModel>> {
        EntryMapperC(Object obj) {
            super(1, obj, MessageMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
        }

        @Override
        public final List<DocumentPendingModel> invoke(DocumentList docListResponse) {
            return ((MessageMapper) this.receiver).map(docListResponse);
        }
    }

    static final class EntryMapperB extends FunctionReferenceImpl implements Function1<DocumentList, List<? extends DocumentActModel>> {
        EntryMapperB(Object obj) {
            super(1, obj, ArchiveItemMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
        }

        @Override
        public final List<DocumentActModel> invoke(DocumentList docListResponse) {
            return ((ArchiveItemMapper) this.receiver).map(docListResponse);
        }
    }

    static final class EntryMapperA extends FunctionReferenceImpl implements Function1<DocumentList, List<? extends DocumentOperationModel>> {
        EntryMapperA(Object obj) {
            super(1, obj, DocumentListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
        }

        @Override
        public final List<DocumentOperationModel> invoke(DocumentList docListResponse) {
            Intrinsics.checkNotNullParameter(docListResponse, "p0");
            return ((DocumentListMapper) this.receiver).map(docListResponse);
        }
    }

    /**
     * Same wrapper pattern for the first request, turning the settings response into a
     * DocumentSettingsList via DocumentDetailMapper.
     */
    static final class ChannelSettingsMapper extends FunctionReferenceImpl implements Function1<DocumentList, DocumentSettingsList> {
        ChannelSettingsMapper(Object obj) {
            super(1, obj, DocumentDetailMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Lcom/melrinia/mobile/domain/model/doc/channelsettings/ChannelSettingsListModel;", 0);
        }

        @Override
        public final DocumentSettingsList invoke(DocumentList docListResponse) {
            return ((DocumentDetailMapper) this.receiver).map(docListResponse);
        }
    }

}
