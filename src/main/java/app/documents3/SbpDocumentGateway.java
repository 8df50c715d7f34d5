/*
 * Adapts thirteen injected sources and use cases to the PreferenceStore interface, mostly by
 * building a request or parameter object and returning the resulting RxJava Single or Completable
 * without subscribing. Several flows chain through this package's small function classes: QR data
 * is flattened by QrCodeFieldsMapper and saved as a thesaurus record, counterparty lookups pass
 * through ThesaurusMapping2 and NonEmptyListPredicate, and metadata is split by
 * MetaToDraftsMapper. The only state is the injected dependencies; getPreferences, isPreferenceSet
 * and removePreference all address the contractors thesaurus keyed by qrId.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.account.ClientInfo;
import account.Counterparty;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;

import app.config.SystemProperties;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import document.usecase.DocUseCase;

import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;

import app.document.status.DeliveryDocTypes;
import app.document.status.ValidationResult;

import app.documents.GetClientInfoUseCase;
import app.documents.SaveDocumentUseCase;

import document.DocFieldMeta;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import mapper2.CounterpartyListMapper;

import app.request.DocMetaRequest;
import app.request.DocumentRefRequest;
import app.request.SbpB2bQrCodeDataRequest;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusTopicRequest;

import api.response.DocMetaResponse;
import api.response.SbpB2bQrCodeDataResponse;
import api.response.PreferenceResponse;
import api.response.ThesaurusFilteredResponse;
import api.response.ThesaurusTopicResponse;

import io.reactivex.schedulers.Schedulers;

import sign.usecase.SignRouteUseCase;

import app.model.LayoutSource;
import app.model.NodeSource;
import app.model.RegistrySource;

import app.data.api.PreferenceStore;
import app.data.api.SecureFileStore;

import app.account.types.SignMode;
import app.account.types.ThesaurusKey;

import app.scenario.usecase.ObservableUseCase;

import app.docs.recall.DocumentFetchUseCase;

/**
 * Implements PreferenceStore by handing each call to one of the injected sources or use cases. The
 * interface method names do not match what the calls do: for example, savePreference deletes a document
 * and resolvePreference saves one.
 */
public final class SbpDocumentGateway extends BaseRepository implements PreferenceStore {

    /**
     * Serves the cached filtered lookup, the cached topic lookup, the record save and the item
     * removal, so every contractor-thesaurus flow goes through it.
     */
    private final NodeSource thesaurusRepository;
    private final LayoutSource sbpRepository;
    /**
     * Read at call time rather than stored, by hasPreference, getToken and isLoaded.
     */
    private final SystemProperties systemProperties;
    private final DocumentFetchUseCase validateDocUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    private final SecureFileStore setFingerprintEsPasswordInteractor;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final DocumentDetailsUseCase getNewDocContentUseCase;
    private final RegistrySource docRepository;
    private final SaveDocumentUseCase saveUseCase;
    private final SignRouteUseCase signDocumentUseCase;
    private final DocUseCase deleteDocumentUseCase;

    public SbpDocumentGateway(
            NodeSource thesaurusRepository,
            LayoutSource sbpRepository,
            SystemProperties systemProperties,
            DocumentFetchUseCase validateDocUseCase,
            DocumentByIdUseCase loadDocUseCase,
            SecureFileStore setFingerprintEsPasswordInteractor,
            DocumentAccessUseCase checkDocumentRightUseCase,
            GetClientInfoUseCase getClientInfoUseCase,
            DocumentDetailsUseCase getNewDocContentUseCase,
            RegistrySource docRepository,
            SaveDocumentUseCase saveUseCase,
            SignRouteUseCase signDocumentUseCase,
            DocUseCase deleteDocumentUseCase
    ) {
        super();
        // Every dependency is checked before any field is set, so a null argument fails
        // construction with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(saveUseCase, "saveUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(deleteDocumentUseCase, "deleteDocumentUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.sbpRepository = sbpRepository;
        this.systemProperties = systemProperties;
        this.validateDocUseCase = validateDocUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.docRepository = docRepository;
        this.saveUseCase = saveUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.deleteDocumentUseCase = deleteDocumentUseCase;
    }

    // Provide access to the internal thesaurusRepository for lambda usage within the object scope
    public static NodeSource getThesaurusRepository(SbpDocumentGateway instance) {
        // Static, so it takes the gateway explicitly; a null instance throws NullPointerException.
        return instance.thesaurusRepository;
    }

    /**
     * This and the other static helpers below adapt a Kotlin Function1 to an RxJava lambda: each
     * checks its arguments, invokes the function and casts the untyped result back, so a result of
     * the wrong type fails with ClassCastException, which map turns into an error signal on the
     * stream.
     */
    private static Boolean mapToBoolean(Function1<? super Object, Boolean> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    /**
     * Used by isPreferenceSet, so any failure of the topic lookup reads as "not present" rather than an
     * error.
     */
    private static Boolean errorToFalse(Throwable error) {
        // The error itself is discarded, so its cause is neither logged nor rethrown here.
        Intrinsics.checkNotNullParameter(error, "it");
        return Boolean.FALSE;
    }

    private static List<Counterparty> mapToList(Function1<? super Object, List<Counterparty>> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List<Counterparty>) mapper.invoke(value);
    }

    /**
     * Same behaviour as mapToBoolean; hasPreference uses this one for its emptiness check while
     * isPreferenceSet uses mapToBoolean.
     */
    private static Boolean filterBoolean(Function1<? super Object, Boolean> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    private static Triple<Map<String, DocFieldMeta>, Boolean, String> mapToTriple(Function1<? super Object, Triple<Map<String, DocFieldMeta>, Boolean, String>> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Triple<Map<String, DocFieldMeta>, Boolean, String>) mapper.invoke(value);
    }

    private static Map<String, String> mapToMap(Function1<? super Object, Map<String, String>> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map<String, String>) mapper.invoke(value);
    }

    private static String mapToString(Function1<? super Object, String> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    private static HashMap<String, String> mapToHashMap(Function1<? super Object, HashMap<String, String>> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (HashMap<String, String>) mapper.invoke(value);
    }

    /**
     * Takes a raw Function1 so the anonymous loader in getPreferences fits; its result is the
     * inner source that flatMap subscribes to.
     */
    private static SingleSource<? extends PreferenceResponse> mapToSingle(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource<? extends PreferenceResponse>) mapper.invoke(value);
    }

    /**
     * Unlike the other helpers only the function is checked; the value is passed straight through
     * and the Unit result dropped, which suits doOnSuccess.
     */
    private static void consumeValue(Function1<? super Object, Unit> mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        mapper.invoke(value);
    }

    @Override // app.data.api.PreferenceStore
    public Single<Boolean> hasPreference(String inn) {
        Single<Boolean> result;
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The check runs only when this property is exactly "error" or "warning"; any other value,
        // including null, short-circuits to false without a request.
        String propertyValue = systemProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        Single<Boolean> observable;
        if (!CollectionsKt.listOf(new String[]{"error", "warning"}).contains(propertyValue)) {
            result = Single.just(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        } else {
            // Example: inn 7701234567 gives the filter [inn]=='7701234567'.
            String filter = "[inn]=='" + inn + "'";
            ThesaurusFilteredRequestBody requestBody = new ThesaurusFilteredRequestBody(null, filter, 0, 1, null, 17, null);
            ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(ThesaurusKey.HCS_PROVIDER.getThesaurusName(), requestBody);
            // Goes through the cacheable filtered source, the same one getPreferences clears after
            // a successful save.
            Single<ThesaurusFilteredResponse> response = (Single<ThesaurusFilteredResponse>) thesaurusRepository.getCacheableFilteredThesaurusDs().request(request);
            Function1 listMapper = new ThesaurusMapping2(CounterpartyListMapper.INSTANCE);
            // The response becomes a counterparty list via CounterpartyListMapper, then true if
            // that list has any entry.
            Single mapped = response.map((obj) -> mapToList(listMapper, obj));
            Function1 nonEmpty = (Function1) NonEmptyListPredicate.INSTANCE;
            // subscribeOn applies only to this branch; the short-circuit Single.just needs no
            // background thread.
            observable = mapped.map((obj) -> filterBoolean(nonEmpty, obj)).subscribeOn(Schedulers.io());
            result = observable;
            Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        }
        return result;
    }

    @Override // app.data.api.PreferenceStore
    public Completable savePreference(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // docId must parse as a decimal long, e.g. "105" becomes 105L; otherwise Long.parseLong
        // throws NumberFormatException at call time instead of through the returned Completable.
        return deleteDocumentUseCase.execute(new DocUseCase.Params(docType, Long.parseLong(docId)));
    }

    @Override // app.data.api.PreferenceStore
    public Single<Map<String, String>> updatePreferences(String docType, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Fetches fresh content for a new document of docType; map is not null-checked, and a null
        // map leaves the fresh content unchanged.
        Single<Map<String, String>> result = (Single) getNewDocContentUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(docType, null, null, 6, null));
        Function1 merger = new DocumentContentMerger(map);
        // Example: fresh {a=1, b=2} merged with map {b=9, c=3} emits {a=1, b=9, c=3}.
        Single<Map<String, String>> mapped = result.map((obj) -> mapToMap(merger, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.data.api.PreferenceStore
    public Single<PreferenceResponse> getPreferences(String qrId) {
        Single<PreferenceResponse> result;
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // First loads QR code data for qrId from the SBP source.
        Single<SbpB2bQrCodeDataResponse> response = (Single<SbpB2bQrCodeDataResponse>) sbpRepository.getQrCodeData().request(new SbpB2bQrCodeDataRequest(qrId));
        Function1 qrToMap = (Function1) QrCodeFieldsMapper.INSTANCE;
        // Then flattens it into the fourteen-key map from QrCodeFieldsMapper.
        Single mapped = response.map((obj) -> mapToHashMap(qrToMap, obj));
        Function1<HashMap<String, String>, SingleSource<? extends PreferenceResponse>> loader = new Function1<HashMap<String, String>, SingleSource<? extends PreferenceResponse>>() {
            @Override // functions.Function1
            public final SingleSource<? extends PreferenceResponse> invoke(HashMap<String, String> content) {
                Intrinsics.checkNotNullParameter(content, "content");
                // Saves under the same thesaurus and qrId that isPreferenceSet reads and removePreference
                // deletes.
                return (SingleSource<? extends PreferenceResponse>) (SingleSource) (getThesaurusRepository(SbpDocumentGateway.this).saveRecord()
                        .request(new DocumentRefRequest(ThesaurusKey.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), content, qrId)));
            }
        };
        // flatMap subscribes to the save request only after the QR data arrives, so a failed fetch
        // never writes a record.
        Single<PreferenceResponse> loaded = mapped.flatMap((obj) -> mapToSingle(loader, obj));
        Function1 clearer = new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((PreferenceResponse) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(PreferenceResponse result) {
                getThesaurusRepository(SbpDocumentGateway.this).getCacheableFilteredThesaurusDs().clear();
            }
        };
        // The filtered cache is cleared only after a successful save; on any failure nothing is
        // cleared and the error reaches the subscriber. The topic source read by isPreferenceSet
        // is not cleared here.
        result = loaded.doOnSuccess((obj) -> consumeValue(clearer, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.data.api.PreferenceStore
    public Single<String> resolvePreference(String docType, Map<String, String> content) {
        Single<String> result;
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Saves content for docType with every other parameter slot passed as null; the use case
        // emits a Long.
        Single<Long> saveResult = (Single) saveUseCase.execute(new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, null, null, null, null, null, null, 1020, null));
        Function1 toStringMapper = (Function1) LongToStringMapper.INSTANCE;
        // The Long is rendered as decimal text, e.g. 3001 becomes "3001".
        Single mapped = saveResult.map((obj) -> mapToString(toStringMapper, obj));
        result = mapped;
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override // app.data.api.PreferenceStore
    public Single<Integer> countRecords(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Signs the document through the sign route use case; signKeyType is converted with
        // SignMode.Companion.fromValue, and signKeyExternalId is the only key argument allowed to
        // be null.
        return signDocumentUseCase.execute(new SignRouteUseCase.Param(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType)));
    }

    @Override // app.data.api.PreferenceStore
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The result comes straight from the access use case for this docType and action.
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override // app.data.api.PreferenceStore
    public boolean isEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Synchronous: true when the secure file store reports an entry for keyId.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override // app.data.api.PreferenceStore
    public Single<ClientInfo> getSettings() {
        // Runs the client-info use case without explicit parameters.
        return ObservableUseCase.executeDefault(getClientInfoUseCase, null, 1, null);
    }

    @Override // app.data.api.PreferenceStore
    public Single<Triple<Map<String, DocFieldMeta>, Boolean, String>> getAttachments(
            String docType
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The metadata request uses the docType normalized by DeliveryDocTypes, not the raw
        // argument.
        Single<DocMetaResponse> result = (Single<DocMetaResponse>) docRepository.getDocMeta().request(new DocMetaRequest(DeliveryDocTypes.INSTANCE.normalize(docType)));
        Function1 metaMapper = (Function1) MetaToDraftsMapper.INSTANCE;
        Single<Triple<Map<String, DocFieldMeta>, Boolean, String>> mapped = result.map(
                (obj2) -> mapToTriple(metaMapper, obj2));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.data.api.PreferenceStore
    public String getToken() {
        // Returns the raw property text for the one-time transfer limit, unparsed.
        return systemProperties.getProperty("SBP.OPERATION.ONETIME_TRANSFER_LIMIT");
    }

    @Override // app.data.api.PreferenceStore
    public Single<Boolean> isPreferenceSet(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // getPreferences clears only the filtered source after saving, not this cacheable topic
        // source.
        Single<ThesaurusTopicResponse> response = (Single<ThesaurusTopicResponse>) thesaurusRepository.getCacheableThesaurusTopicDs().request(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
        Function1 nonEmptyCheck = NonEmptyCheck.INSTANCE;
        // Example: an empty topic response gives false through NonEmptyCheck and a failed request
        // gives false through errorToFalse, so both look the same to callers.
        Single result = response.map(obj2 -> mapToBoolean(nonEmptyCheck, obj2))
                .onErrorReturn(error -> errorToFalse(error));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override // app.data.api.PreferenceStore
    public Single<Pair<ValidationResult, Map<String, Object>>> fetchDetails(
            String docType,
            Map<String, ? extends Object> content,
            boolean strict) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // strict is forwarded unchanged to the validation use case, whose result pairs a
        // ValidationResult with a content map.
        return (Single<Pair<ValidationResult, Map<String, Object>>>) (Single) validateDocUseCase.execute(new DocumentFetchUseCase.Param(docType, content, strict, null, 8, null));
    }

    @Override // app.data.api.PreferenceStore
    public boolean isLoaded() {
        // True only for the exact string "true"; areEqual treats null or any other value, such as
        // "TRUE", as false.
        return Intrinsics.areEqual(systemProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.API"), "true");
    }

    @Override
    public Completable removePreference(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Deletes the contractors thesaurus item for qrId and clears no cache.
        return thesaurusRepository.getRemoveThesaurusItemDs().request(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId));
    }

    @Override
    public Single<app.document.status.ClientInfo> getProfile(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Argument order differs: this method takes docId first, but the parameter object is built
        // with docType first.
        return loadDocUseCase.execute(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
    }
}
