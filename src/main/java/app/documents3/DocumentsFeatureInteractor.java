/*
 * Implements CustomerRepository by handing each query to one injected use case, repository,
 * permission checker or property source, with no mutable state of its own. The reactive methods
 * return Singles that wrap a request or use case and, where needed, map the reply to a domain
 * model. The boolean methods read system property strings and permission flags synchronously on
 * every call. getSettings is the one chained flow: it loads the stored device credentials, logs in
 * with them and combines the credentials with the new access token. The private static helpers let
 * Kotlin Function1 objects be used as Rx lambdas.
 */
package app.documents3;

import app.data.api.AccessChecker;
import app.data.api.CustomerRepository;
import app.data.api.MessageRepository;
import app.base.BaseRepository;
import app.scenario.usecase.ObservableUseCase;
import app.credentials.store.CredentialStore;
import app.document.status.DefaultFormatResolver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mapper2.ErrorMapper;
import mapper2.ItemListMapper2;
import mapper2.UserMapper;
import app.account.Client;
import app.account.ClientInfo;
import app.account.DeviceCredentials;
import app.account.DeviceCredentialsAndToken;
import app.account.EnvironmentInfoModel;
import app.clients.UnreadCountSource;
import api.response.publc.EnvironmentInfoResponse;
import app.model.BufferSource;
import app.model.LinkSource;
import app.model.ThemeSource;
import app.request.EmptyRequest22;
import app.request.EmptyRequest7;
import api.response.ClientDto;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import errormapping.ErrorMappingKt;
import app.domain.constructor.ConstructorDocModel;
import app.notifications.SenderRepository;
import app.session.WebimChatManager;
import app.storage.AccessTokenStorage;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.util.StringUtils;
import auth.token.model.AccountTokenResponse;
import app.account.types.ContactMode;
import app.account.types.OperationDirection;
import app.documents.EnvironmentUseCase;
import app.documents.AppNameUseCase;
import app.documents.GetClientInfoUseCase;

public final class DocumentsFeatureInteractor extends BaseRepository implements CustomerRepository {

    private final AccessTokenStorage accessTokenStorage;

    private final SessionAuthenticator authInteractor;

    private final ThemeSource clientRepository;

    private final AccessChecker clientInfoMvpInteractor;

    private final GetClientInfoUseCase clientInfoUseCase;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final MessageRepository docsInteractor;

    private final AppNameUseCase appLocaleNameUseCase;

    private final CredentialStore credentialsStorage;

    private final EnvironmentUseCase notificationsTypeUseCase;

    private final BufferSource unauthLiteRepository;

    private final UnreadCountSource unreadStdNotificationsCountUseCase;

    private final LinkSource vskRepository;

    private final WebimChatManager webimSessionManager;

    private final SystemProperties systemProperties;

    private final SenderRepository senderInformationRepository;

    private final DocumentFlags systemPermissions;

    /**
     * Each of the seventeen parameters is checked for null before any field is assigned, so a null
     * dependency fails construction with an exception naming that parameter instead of failing
     * later on first use.
     */
    public DocumentsFeatureInteractor(GetClientInfoUseCase getClientInfoUseCase, AccessTokenStorage accessTokenStorage, CredentialStore credentialsStorage, SessionAuthenticator authInteractor, ThemeSource clientRepository, BufferSource unauthLiteRepository, LinkSource vskRepository, WebimChatManager webimSessionManager, SenderRepository senderInformationRepository, SystemProperties systemProperties, EnvironmentUseCase notificationsTypeUseCase, DocumentFlags systemPermissions, AccessChecker clientInfoMvpInteractor, MessageRepository docsInteractor, UnreadCountSource getUnreadStdNotificationsCountUseCase, DocumentAccessUseCase checkDocumentRightUseCase, AppNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        Intrinsics.checkNotNullParameter(vskRepository, "vskRepository");
        Intrinsics.checkNotNullParameter(webimSessionManager, "webimSessionManager");
        Intrinsics.checkNotNullParameter(senderInformationRepository, "senderInformationRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(clientInfoMvpInteractor, "clientInfoMvpInteractor");
        Intrinsics.checkNotNullParameter(docsInteractor, "docsInteractor");
        Intrinsics.checkNotNullParameter(getUnreadStdNotificationsCountUseCase, "getUnreadStdNotificationsCountUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.accessTokenStorage = accessTokenStorage;
        this.credentialsStorage = credentialsStorage;
        this.authInteractor = authInteractor;
        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.vskRepository = vskRepository;
        this.webimSessionManager = webimSessionManager;
        this.senderInformationRepository = senderInformationRepository;
        this.systemProperties = systemProperties;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.systemPermissions = systemPermissions;
        this.clientInfoMvpInteractor = clientInfoMvpInteractor;
        this.docsInteractor = docsInteractor;
        this.unreadStdNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.appLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    /**
     * Bridges a Function1 into flatMap by invoking it and casting the result; a function returning
     * something other than a SingleSource would fail with ClassCastException inside the stream and
     * reach the subscriber as an error.
     */
    private static final SingleSource applyFlatMapper(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    // Loads the device credentials, using the stored access token as the key.
    private static final DeviceCredentials loadDeviceCredentials(DocumentsFeatureInteractor this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CredentialStore credentialStore = this$0.credentialsStorage;
        String accessToken = this$0.accessTokenStorage.getAccessToken();
        // A missing access token throws here. Inside getSettings this runs in fromCallable, so the
        // throw arrives as an error event, not at the call site.
        if (accessToken == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // CredentialStore.load takes a char array, so the token string is copied into one.
        char[] charArray = accessToken.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        return credentialStore.load(charArray);
    }

    /**
     * The same cast-after-invoke bridge as applyFlatMapper, here for map steps that produce a
     * Boolean.
     */
    private static final Boolean applyBooleanMapper(Function1 function1, Object obj) {
        return (Boolean) function1.invoke(obj);
    }

    /**
     * Cast-after-invoke bridge for map steps that produce a List.
     */
    private static final List applyListMapper(Function1 function1, Object obj) {
        return (List) function1.invoke(obj);
    }

    /**
     * Cast-after-invoke bridge for the step in getSettings that builds DeviceCredentialsAndToken.
     */
    private static final DeviceCredentialsAndToken applyTokenMapper(Function1 function1, Object obj) {
        return (DeviceCredentialsAndToken) function1.invoke(obj);
    }

    /**
     * Cast-after-invoke bridge for the mapping step in getConfig.
     */
    private static final EnvironmentInfoModel applyEnvironmentMapper(Function1 function1, Object obj) {
        return (EnvironmentInfoModel) function1.invoke(obj);
    }

    /**
     * Used by checkMember to replace any error with false; the throwable is checked for null and
     * then discarded.
     */
    private static final Boolean falseOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    @Override
    public Single<ContactMode> getProfile() {
        // Returns the use case's Single unchanged, so errors and scheduling come entirely from
        // that use case.
        return ObservableUseCase.executeDefault(this.notificationsTypeUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> isDeleted() {
        // Emits true when the list has at least one item: an empty list gives false and a one-item
        // list gives true. Errors from listContacts pass through without mapping.
        Single documents = this.docsInteractor.listContacts();
        final Function1<List<ConstructorDocModel>, Boolean> function1 = new Function1<List<ConstructorDocModel>, Boolean>() {
            @Override
            public final Boolean invoke(List<ConstructorDocModel> docs) {
                Intrinsics.checkNotNullParameter(docs, "docs");
                return Boolean.valueOf(!docs.isEmpty());
            }
        };
        Single<Boolean> result = documents.map(o -> applyBooleanMapper(function1, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> checkMember(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // onErrorReturn turns every failure of the access check into false, so a caller cannot
        // tell a failed request from an access that was refused.
        Single<Boolean> result = AccessChecker.hasAllowedAccountsWithDefaults(this.clientInfoMvpInteractor, docType, null, false, 6, null).onErrorReturn(throwable -> falseOnError((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
        return result;
    }

    @Override
    public boolean hasUpdates() {
        // All three conditions must hold: sign and modify rights on the currency conversion
        // document, and a license property that parses as true. The && chain stops early, so the
        // property is read only when both rights are present. parseBoolean ignores case and gives
        // false for null or any text other than true.
        return this.systemPermissions.canSign("doc/currency_convert_online") && this.systemPermissions.canModify("doc/currency_convert_online")
                && Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE"));
    }

    @Override
    public Single<Integer> getCount() {
        // Passes the unread count use case's Single through unchanged.
        return ObservableUseCase.executeDefault(this.unreadStdNotificationsCountUseCase, null, 1, null);
    }

    @Override
    public Single<EnvironmentInfoModel> getConfig() {
        // Sends an empty request to the environment info source and maps the reply with
        // UserMapper; the raw Single is cast, so the reply's type is not checked at compile time.
        Single response = (Single) this.unauthLiteRepository.getEnvironmentInfoDs().request(new EmptyRequest22());
        final Function1<EnvironmentInfoResponse, EnvironmentInfoModel> function1 = UserMapper.INSTANCE::map;
        Single result = response.map(o -> applyEnvironmentMapper(function1, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<DeviceCredentialsAndToken> getSettings() {
        // fromCallable delays reading the token and loading the credentials until subscription, so
        // every subscriber reloads them at that moment.
        Single credentials = Single.fromCallable(() -> loadDeviceCredentials(this));
        final Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>> function1 = new Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>>() {
            @Override
            public final SingleSource<? extends DeviceCredentialsAndToken> invoke(final DeviceCredentials deviceCredentials) {
                Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
                final Function1<Throwable, Throwable> errorMapper = new Function1<Throwable, Throwable>() {
                    @Override
                    public final Throwable invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return ErrorMapper.INSTANCE.mapError(it);
                    }
                };
                // Logs in with the stored internal id and password; any login error is passed
                // through ErrorMapper before it reaches the subscriber.
                Single token = ErrorMappingKt.mapError(DocumentsFeatureInteractor.this.authInteractor.loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), errorMapper);
                final Function1<AccountTokenResponse, DeviceCredentialsAndToken> function12 = new Function1<AccountTokenResponse, DeviceCredentialsAndToken>() {
                    @Override
                    public final DeviceCredentialsAndToken invoke(AccountTokenResponse accountToken) {
                        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
                        // Keeps the stored id and password and adds the access token from the
                        // login response.
                        return new DeviceCredentialsAndToken(deviceCredentials.getInternalId(), deviceCredentials.getPassword(), accountToken.getAccessToken(), null, 8, null);
                    }
                };
                return token.map(o -> applyTokenMapper(function12, o));
            }
        };
        // flatMap starts the login only after the credentials have loaded, so a failed load emits
        // its error and sends no login request.
        Single<DeviceCredentialsAndToken> result = credentials.flatMap(o -> applyFlatMapper(function1, o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    @Override
    public Single<List<Client>> getItems() {
        // Sends an empty request to the client API and maps the returned DTO list to Client models
        // with ItemListMapper2; as in getConfig, the Single is unchecked.
        Single response = (Single) this.clientRepository.getApi().request(new EmptyRequest7());
        final Function1<List<ClientDto>, List<Client>> function1 = ItemListMapper2.INSTANCE::map;
        Single result = response.map(o -> applyListMapper(function1, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public boolean isPending() {
        // True when StringUtils.containsDefault finds the deposit direction's value in the cash
        // request types property; this is the deposit counterpart of isLocked.
        return StringUtils.containsDefault(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.DEPOSIT.getValue(), false, 2, null);
    }

    @Override
    public boolean isActive() {
        // Both conditions are needed: the cash request types property must be non-empty, and the
        // user must hold the sign right for the code that DefaultFormatResolver gives for
        // cash_request. An empty property returns false without consulting permissions.
        if (this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES").length() > 0) {
            if (this.systemPermissions.canSign(DefaultFormatResolver.INSTANCE.toRightCode("cash_request"))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLocked() {
        // Same test as isPending, but looks for the withdrawal direction's value in the same
        // property.
        return StringUtils.containsDefault(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.WITHDRAWAL.getValue(), false, 2, null);
    }

    @Override
    public boolean isOpen() {
        // Reads the help-enable property; only the text true, in any case, enables it, so values
        // such as yes or 1 give false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.HELP.ENABLE"));
    }

    @Override
    public boolean isReady() {
        // Parsed the same way: a missing property, or any text other than true, makes the payment
        // app requirement false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }

    @Override
    public boolean isSynced() {
        // Reads the taxes-enable property with the same true-only parsing.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.TAXES.ENABLE"));
    }

    @Override
    public boolean canRefresh() {
        // Reads the currency-rate-enable property with the same true-only parsing.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CURRENCY_RATE.ENABLE"));
    }

    @Override
    public boolean isRegistered() {
        // Returns whatever the permission checker reports as the read-only state for the letter
        // document code.
        return this.systemPermissions.isReadOnly("doc/letter");
    }

    @Override
    public Single<Boolean> isBlocked() {
        // Asks the document access use case whether payment documents may be read and emits its
        // answer; unlike checkMember, errors are not turned into false.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param("payment", DocumentAction.READ, null, 4, null));
    }

    @Override
    public Single<ClientInfo> getDetail() {
        // Runs the client info use case with TRUE as its argument and returns its Single
        // unchanged.
        return this.clientInfoUseCase.execute(Boolean.TRUE);
    }

    @Override
    public boolean isExpired() {
        // Reports the chat session manager's availability flag, read synchronously on each call.
        return this.webimSessionManager.isChatAvailable();
    }
}
