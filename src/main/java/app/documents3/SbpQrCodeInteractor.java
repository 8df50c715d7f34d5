/*
 * Backs the QR-code features. It lists entries from the SBP QR code thesaurus that belong to the
 * client's accounts, exports one QR as PDF, removes entries, signs documents, and answers
 * permission and account checks. Account data comes from clientInfoUseCase narrowed to
 * WITH_ACCESS, is flattened into statement accounts, and then goes through this package's
 * Function1 classes. Static bridge helpers connect those functions to RxJava map and flatMap. Each
 * Single-returning method builds a new chain per call, while isAdmin, isEnabled and isReset answer
 * synchronously from their dependencies.
 */
package app.documents3;

import com.google.gson.Gson;

import app.account.ClientInfoAccess;
import app.account.ClientInfo;
import app.account.types.SignMode;
import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.data.api.TokenRepository;
import app.data.api.UserLookup;
import app.docsign.PrepareAndSignDocUseCase;
import app.document.status.AccessMode;
import app.document.status.DefaultFormatResolver;
import app.documents.ClientAccountCheck;
import app.documents.GetClientInfoUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import filters.QrCodeListFilter;
import app.documents.format.DocumentFormat;
import app.locale.AppLocale;
import app.model.NodeSource;
import app.model.WriterSource;
import app.request.ExportRequest;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusTopicRequest;
import app.scenario.usecase.ObservableUseCase;
import app.session.SessionManager;
import app.util.StringUtils;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SbpQrCodeInteractor extends BaseRepository implements UserLookup {
    private final WriterSource exportRepository;
    private final NodeSource thesaurusRepository;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final TokenRepository appLocaleInteractor;
    /**
     * Gives the Boolean for one account that getFlags turns into its flag pair.
     */
    private final ClientAccountCheck checkDifferentAccountsUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Permission source read both by hasPermission, which uses mapped keys, and by isAdmin, which
     * uses a literal key.
     */
    private final DocumentFlags systemPermissions;
    private final PrepareAndSignDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    private final SessionManager sessionManager;
    /**
     * Columns requested in listUsers. "account" must stay in this list, because
     * QrCodesAccountFilter matches on that key and drops every row that lacks it.
     */
    private final List<String> qrFieldNames;

    public SbpQrCodeInteractor(
            NodeSource thesaurusRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            DocumentFlags systemPermissions,
            TokenRepository appLocaleInteractor,
            WriterSource exportRepository,
            ClientAccountCheck checkDifferentAccountsUseCase,
            DocumentAccessUseCase checkDocumentRightUseCase,
            PrepareAndSignDocUseCase saveSignTransactionNotifySbpLoadDocUseCase,
            FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
            SessionManager sessionManager
    ) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");
        Intrinsics.checkNotNullParameter(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.thesaurusRepository = thesaurusRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemPermissions = systemPermissions;
        this.appLocaleInteractor = appLocaleInteractor;
        this.exportRepository = exportRepository;
        this.checkDifferentAccountsUseCase = checkDifferentAccountsUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.sessionManager = sessionManager;
        // Built once in the constructor and shared by every listUsers call.
        this.qrFieldNames = CollectionsKt.listOf(
                "merchant_name", "amount", "account", "payment_purpose",
                "payload", "content", "nds_rate", "qr_type",
                "description", "date_reg", "qr_id"
        );
    }

    // Accessors used by the lambda classes of this interactor.
    public static final boolean isPermissionGranted(
            SbpQrCodeInteractor $this, String permission ) {
        // Goes through hasPermission, so the name is mapped by DefaultFormatResolver before the lookup
        // rather than checked as given.
        return $this.hasPermission( permission );
    }

    /**
     * Lets the local class in listUsers reach the private account-number pipeline; each call
     * builds a new Single.
     */
    public static final Single<List<String>> getAccountNumbersSource(SbpQrCodeInteractor $this) {
        return $this.getAccountNumbersObservable();
    }

    /**
     * Static accessor for the export source, for code outside the instance's private scope.
     */
    public static final WriterSource getExportRepository(SbpQrCodeInteractor $this) {
        return $this.exportRepository;
    }

    /**
     * Each bridge helper here rejects a null mapper or value, invokes the Function1 and casts the
     * result. A mapper that returns the wrong type surfaces as ClassCastException inside the Rx
     * chain.
     */
    private static final List mapToList(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (List)mapper.invoke( value );
    }

    /**
     * Bridge used by isBlocked to run DifferentAccountsChecker.
     */
    private static final Boolean mapToBoolean(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (Boolean)mapper.invoke( value );
    }

    /**
     * Bridge used by getFlags to run RestrictionFlagsMapper.
     */
    private static final Pair mapToFlagPair(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (Pair)mapper.invoke( value );
    }

    private final Single<List<ClientInfo.Account.StatementAccount>> getAccountsObservable() {
        // Client info is requested with the use case's default arguments, then narrowed to
        // WITH_ACCESS before any account is read.
        Single clientInfoObservable = ClientInfoAccess.filterByAccess(ObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        Function1 mapper = AccountListMapper.INSTANCE;
        Single map = clientInfoObservable.map(clientInfo -> mapToAccounts(mapper, clientInfo));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Bridge used by getAccountsObservable to run AccountListMapper.
     */
    private static final List mapToAccounts(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (List)mapper.invoke( value );
    }

    /**
     * The raw permission name is first turned into a document-type permission key by
     * DefaultFormatResolver; isAdmin checks its key without that step.
     */
    private final boolean hasPermission(String permission) {
        // Example: "sbp_qr_code_activation" from RestrictionFlagsMapper reaches isReadOnly only in
        // the form toRightCode returns.
        return this.systemPermissions.isReadOnly(DefaultFormatResolver.INSTANCE.toRightCode(permission));
    }

    /**
     * Chains getAccountsObservable with AccountNumbersMapper, so the number order follows account
     * order and then statement order.
     */
    private final Single<List<String>> getAccountNumbersObservable() {
        Single<List<ClientInfo.Account.StatementAccount>> accounts = this.getAccountsObservable();
        Function1 mapper = AccountNumbersMapper.INSTANCE;
        Single accountNumbers = accounts.map(list -> mapToAccountNumbers(mapper, list));
        Intrinsics.checkNotNullExpressionValue( accountNumbers, "map(...)" );
        return accountNumbers;
    }

    /**
     * Bridge used by getAccountNumbersObservable to run AccountNumbersMapper.
     */
    private static final List mapToAccountNumbers(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (List)mapper.invoke( value );
    }

    /**
     * Export request filtered to a single QR id in the SBP QR code thesaurus; the filter is the
     * Gson JSON of a ThesaurusTopicRequest.
     */
    private final ExportRequest buildQrDocumentRequest(
            String qrId, String locale, String format, boolean flag
    ) {
        // The same thesaurus name plus qrId pair identifies a single QR in removeUser.
        String thesaurusName = ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName();
        String filterJson = new Gson().toJson(new ThesaurusTopicRequest(thesaurusName, qrId));
        // The first ExportRequest argument comes from StringUtils.toText applied to Kotlin's
        // String companion, not from any parameter.
        String str = StringUtils.toText(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        // toJson returns a String for this non-null request; the check asserts that for
        // ExportRequest's non-null parameter.
        Intrinsics.checkNotNull(filterJson);
        return new ExportRequest(str, format, locale, flag, filterJson);
    }

    /**
     * Bridge used by getUserPair's flatMap to run the locale-export function.
     */
    private static final SingleSource mapToQrResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (SingleSource)mapper.invoke( value );
    }

    /**
     * Bridge used by listUsers to run QrContentExtractor.
     */
    private static final List mapToQrContent(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (List)mapper.invoke( value );
    }

    /**
     * Bridge used by listUsers' flatMap to run the account-filtering function.
     */
    private static final SingleSource mapToQrCodesResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
        Intrinsics.checkNotNullParameter( value, "p0" );
        return (SingleSource)mapper.invoke( value );
    }

    @Override
    public Single<app.document.status.ClientInfo> findUser(String docType, Map<String, String> content, String signKeyId,
            Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Wraps the inputs in a PrepareDocParam and returns the use case's Single. signKeyType is
        // converted by SignMode.Companion.fromValue, and signKeyNumber, which is not null-checked,
        // may be null. The remaining arguments are passed unchanged.
        return this.saveSignTransactionNotifySbpLoadDocUseCase.observable(
                new PrepareAndSignDocUseCase.PrepareDocParam(docType, null, content, null, signKeyId, signKeyNumber,
                        signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), 10, null)
        );
    }

    @Override
    public Single<Pair<String, okhttp3.ResponseBody>> getUserPair(
            String qrId,
            String merchantName,
            String amount
    ) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The locale is fetched first. flatMap builds the export request only when a locale is
        // emitted, using that locale's remote value.
        Single localeObservable = this.appLocaleInteractor.getToken();
        final class LocaleExport extends Lambda<SingleSource<? extends Pair<? extends String, ? extends okhttp3.ResponseBody>>>
                implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends okhttp3.ResponseBody>>> {
            LocaleExport() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, okhttp3.ResponseBody>> invoke(AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                ExportRequest request = buildQrDocumentRequest(
                        qrId,
                        locale.getRemoteValue(),
                        DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                        false
                );
                // The cast requires the export data source to return a SingleSource of the Pair
                // type declared above.
                return (SingleSource) exportRepository.getExportThesaurusItemDs().execute(request);
            }
        }
        Function1 exportFunction = new LocaleExport();
        Single result = localeObservable.flatMap(locale -> mapToQrResult(exportFunction, locale));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Checks the registration key as written, without the DefaultFormatResolver mapping that
     * hasPermission applies.
     */
    @Override
    public boolean isAdmin() {
        return this.systemPermissions.isReadOnly( "doc/sbp_qr_code_reg" );
    }

    @Override
    public Single<Boolean> isBlocked() {
        // Uses the same WITH_ACCESS client-info source as getAccountsObservable, flattened by
        // AccountsExtractor. The result is true when any account passes all three filters, and
        // false for a client without accounts.
        Single clientInfo = ClientInfoAccess.filterByAccess(
                ObservableUseCase.observableWithDefaults$default(
                        this.clientInfoUseCase, null, 1, null
                ),
                AccessMode.WITH_ACCESS
        );
        Function1 extractor = AccountsExtractor.INSTANCE;
        Single accounts = clientInfo.map(info -> mapToList(extractor, info));
        Function1 checker = DifferentAccountsChecker.INSTANCE;
        Single result = accounts.map(list -> mapToBoolean(checker, list));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> checkPermission(
            String docType, DocumentAction docRightType ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The Single comes straight from the access use case. The trailing Param arguments are
        // passed unchanged.
        return this.checkDocumentRightUseCase.observable(
                new DocumentAccessUseCase.Param(
                        docType, docRightType, null, 4, null
                )
        );
    }

    @Override
    public boolean isEnabled( String keyId ) {
        Intrinsics.checkNotNullParameter( keyId, "keyId" );
        // Synchronous check with the fingerprint key handler that a key with this id exists.
        return this.setFingerprintEsPasswordInteractor.exists( keyId );
    }

    @Override
    public Single<Boolean> isReady() {
        // Uses the same access use case as checkPermission, but with the Param from
        // createNotDocument instead of a document type and action.
        return this.checkDocumentRightUseCase.observable( DocumentAccessUseCase.Param.Companion.createNotDocument() );
    }

    @Override
    public boolean isReset() {
        // Synchronous; it mirrors the session manager's device-registration flag.
        return this.sessionManager.isDeviceRegistrationNeeded();
    }

    @Override
    public Single<Pair<Boolean, Boolean>> getFlags(
            String account, String flag ) {
        Intrinsics.checkNotNullParameter( account, "account" );
        // account is null-checked but flag is not; flag is only compared inside
        // RestrictionFlagsMapper.
        Single differentAccounts = this.checkDifferentAccountsUseCase.observable( account );
        // The mapper holds this interactor, so permissions are read when the Boolean arrives, not
        // when getFlags is called.
        Function1 flagsMapper = new RestrictionFlagsMapper( flag, this );
        Single result = differentAccounts.map( value -> mapToFlagPair( flagsMapper, value ) );
        Intrinsics.checkNotNullExpressionValue( result, "map(...)" );
        return result;
    }

    @Override
    public Single<List<Map<String, String>>> listUsers(QrCodeListFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The body combines qrFieldNames, the filter's values and a list holding "-doc_id". The
        // other arguments are passed unchanged.
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(
                ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(),
                new ThesaurusFilteredRequestBody(
                        this.qrFieldNames,
                        filter.getFilterValues(),
                        null,
                        null,
                        CollectionsKt.listOf("-doc_id"),
                        12,
                        null
                )
        );
        // Reads through the cacheable filtered-thesaurus source, and the raw result is cast to
        // Single.
        Single responses = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().fetch(request);
        Function1 extractor = QrContentExtractor.INSTANCE;
        // Null content becomes an empty list here, so the next step always receives a list.
        Single contents = responses.map(tr -> mapToQrContent(extractor, tr));
        final class QrCodesByAccounts extends Lambda implements Function1 {
            QrCodesByAccounts() {
                super(1);
            }

            private List filterByAccounts(Function1 mapper, Object value) {
                Intrinsics.checkNotNullParameter( mapper, "$tmp0" );
                Intrinsics.checkNotNullParameter( value, "p0" );
                return (List)mapper.invoke( value );
            }

            /**
             * For one fetched QR list, requests the client's account numbers and keeps the QR
             * codes whose "account" is among them. Example: codes for accounts A and B with client
             * accounts [B] leave only the B code.
             */
            public final SingleSource<? extends List<Map<String, String>>> invoke(List<? extends Map<String, String>> qrCodesList) {
                Intrinsics.checkNotNullParameter(qrCodesList, "qrCodesList");
                // Account numbers are requested only after the thesaurus response arrives, so the
                // two lookups run one after the other.
                Single accountNumbers = SbpQrCodeInteractor.getAccountNumbersSource(SbpQrCodeInteractor.this);
                Function1 accountFilter = new QrCodesAccountFilter(qrCodesList);
                return accountNumbers.map(accounts -> filterByAccounts(accountFilter, accounts));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }
        }
        Function1 qrCodesFunction = new QrCodesByAccounts();
        // flatMap is needed because each QR list leads to a second Single for the account numbers.
        // An error from either source fails the result.
        Single result = contents.flatMap(list -> mapToQrCodesResult(qrCodesFunction, list));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Completable removeUser(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Deletes the thesaurus entry identified by the SBP QR code thesaurus name and qrId, the
        // same pair buildQrDocumentRequest uses to select one QR for export.
        return this.thesaurusRepository.getRemoveThesaurusItemDs().execute(
                new ThesaurusTopicRequest(
                        ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(),
                        qrId
                )
        );
    }
}
