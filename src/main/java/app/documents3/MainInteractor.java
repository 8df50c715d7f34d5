/*
 * Exposes session-level operations behind SessionRepository, mostly by delegating to injected use
 * cases and data sources and returning their results as Rx Singles or Completables. Several
 * methods only run a use case with its default argument. Others chain a request, a mapper from
 * this package and a side effect, such as clearing caches in getSession or opening the chat
 * session in startSession. The inactivity timer is driven from here: refresh moves it to the
 * configured timeout and logout cancels it. checkPolicy combines the contact mode, chat
 * availability and the stored notification-permission flags into one yes or no answer.
 */
package app.documents3;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import kotlin.NoWhenBranchMatchedException;

import app.base.BaseRepository;
import com.google.gson.Gson;
import app.data.api.SessionRepository;
import app.scenario.usecase.ObservableUseCase;
import api.CacheServiceContract;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import java.util.List;
import app.docs.usecase.LetterIdsUseCase;
import mapper2.ItemListMapper2;
import mapper2.CloudKeysMapper;
import mapper2.ResponseMapper;
import app.account.VisitorModel;
import model.CloudKeyModel;
import app.clients.UnreadCountSource;
import notification.NotificationPermissionState;
import app.push2.FirebaseTokenProvider;
import kotlin.Pair;
import app.model.DeviceSource;
import app.model.StyleSource;
import app.model.ThemeSource;
import app.request.EmptyRequest7;
import app.request.NoBodyRequest;
import app.request.PlaceholderRequest;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import wizard.contextual.SingleExtensions;
import app.notifications.SenderRepository;
import app.session.WebimChatManager;
import app.secrets.NotificationsPermissionStorage;
import app.config.SystemProperties;
import app.player.MediaPlayerControl;
import app.account.types.ContactMode;
import app.documents.EnvironmentUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.documents.SbpQrAvailabilityUseCase;

public final class MainInteractor extends BaseRepository implements SessionRepository {
    private final ThemeSource clientRepository;
    private final ClientInfoInteractor clientInfoInteractor;
    private final CacheServiceContract contractorDs;
    private final DeviceSource cloudKeysRepository;
    private final StyleSource chatWebimRepository;
    private final WebimChatManager webimSessionManager;
    private final MediaPlayerControl sessionInactivityTimer;
    private final SystemProperties systemProperties;
    private final SenderRepository senderInformationRepository;
    private final FirebaseTokenProvider firebaseTokenProvider;
    private final NotificationsPermissionStorage notificationsPermissionStorage;
    private final EnvironmentUseCase notificationsTypeUseCase;
    private final LetterIdsUseCase getUnreadImportantLetters;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final UnreadCountSource getUnreadStdNotificationsCountUseCase;
    private final SbpQrAvailabilityUseCase checkLoadSbpQrCodesRightUseCase;

    public MainInteractor(
        ThemeSource clientRepository,
        ClientInfoInteractor clientInfoInteractor,
        CacheServiceContract contractorDs,
        DeviceSource cloudKeysRepository,
        StyleSource chatWebimRepository,
        WebimChatManager webimSessionManager,
        MediaPlayerControl sessionInactivityTimer,
        SystemProperties systemProperties,
        SenderRepository senderInformationRepository,
        FirebaseTokenProvider firebaseTokenProvider,
        NotificationsPermissionStorage notificationsPermissionStorage,
        EnvironmentUseCase notificationsTypeUseCase,
        LetterIdsUseCase getUnreadImportantLetters,
        DocumentAccessUseCase checkDocumentRightUseCase,
        UnreadCountSource getUnreadStdNotificationsCountUseCase,
        SbpQrAvailabilityUseCase checkLoadSbpQrCodesRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(clientInfoInteractor, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(contractorDs, "contractorDs");
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(chatWebimRepository, "chatWebimRepository");
        Intrinsics.checkNotNullParameter(webimSessionManager, "webimSessionManager");
        Intrinsics.checkNotNullParameter(sessionInactivityTimer, "sessionInactivityTimer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(senderInformationRepository, "senderInformationRepository");
        Intrinsics.checkNotNullParameter(firebaseTokenProvider, "firebaseTokenProvider");
        Intrinsics.checkNotNullParameter(notificationsPermissionStorage, "notificationsPermissionStorage");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(getUnreadImportantLetters, "getUnreadImportantLetters");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getUnreadStdNotificationsCountUseCase, "getUnreadStdNotificationsCountUseCase");
        Intrinsics.checkNotNullParameter(checkLoadSbpQrCodesRightUseCase, "checkLoadSbpQrCodesRightUseCase");
        this.clientRepository = clientRepository;
        this.clientInfoInteractor = clientInfoInteractor;
        this.contractorDs = contractorDs;
        this.cloudKeysRepository = cloudKeysRepository;
        this.chatWebimRepository = chatWebimRepository;
        this.webimSessionManager = webimSessionManager;
        this.sessionInactivityTimer = sessionInactivityTimer;
        this.systemProperties = systemProperties;
        this.senderInformationRepository = senderInformationRepository;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.notificationsPermissionStorage = notificationsPermissionStorage;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.getUnreadImportantLetters = getUnreadImportantLetters;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getUnreadStdNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
    }

    @Override
    public Single<ContactMode> getProfile() {
        // Runs the contact-mode use case with its default argument; checkPolicy reads the same use
        // case.
        return ObservableUseCase.observableDefault$default(notificationsTypeUseCase, null, 1, null);
    }

    @Override 
    public Completable getSession() {
        // This clear runs as soon as getSession is called, even if the returned Completable is
        // never subscribed or the request later fails.
        clientRepository.getShapes().clear();
        Function1 mapper = new NotificationsMapperRef(ItemListMapper2.INSTANCE);
        Single notifications = ((Single) clientRepository.getTheme().send(new EmptyRequest7()))
            .map(i -> (List) mapper.invoke(i));
        // contractorDs is cleared only after the request succeeds. The mapped client list is then
        // discarded, so the caller sees only completion or the error.
        return notifications.doOnSuccess(i -> contractorDs.clear()).ignoreElement();
    }

    @Override
    public Single<Boolean> checkPolicy(NotificationPermissionState permissionState) {
        Intrinsics.checkNotNullParameter(permissionState, "permissionState");
        // Используем fromCallable, чтобы вычислять проверку только при подписке
    	Single showPush = Single.fromCallable(() -> isPermissionAllowed(permissionState, this));
        Single notificationTypes = ObservableUseCase.observableDefault$default(notificationsTypeUseCase, null, 1, null);
        // The contact mode picks the branch. If it is enabled, or failing that the chat is
        // available, the permission check runs. If neither holds, the answer is false and
        // permission storage is never read. isChatAvailable is asked only when isEnabled is false.
        return notificationTypes
            .flatMap(type ->
                (((ContactMode) type).isEnabled() || webimSessionManager.isChatAvailable())
                    ? showPush
                    : Single.just(Boolean.FALSE)
            );
    }

    /**
     * Decides whether the permission request may be shown. NotRequired and Granted give false. For
     * NotGranted, a request is possible when system notifications are off or the state asks for a
     * request. It is allowed only if the permission is not permanently blocked and the dialog was
     * not shown before. Example: system enabled and shouldShowRequest false give canRequest false,
     * so the result is false whatever the other flags are. System disabled, not blocked and dialog
     * not shown give true.
     */
    private static Boolean isPermissionAllowed(
        NotificationPermissionState permissionState,
        MainInteractor mainInteractor)
    {
        if (permissionState instanceof NotificationPermissionState.NotRequired
            || permissionState instanceof NotificationPermissionState.Granted) 
        {
            return false;
        }
        if (permissionState instanceof NotificationPermissionState.NotGranted) {
            boolean systemEnabled = mainInteractor.notificationsPermissionStorage.isSystemEnabled();
            boolean permanentlyBlocked = mainInteractor.notificationsPermissionStorage.isPermanentlyBlocked();
            boolean triedToShowDialog = mainInteractor.notificationsPermissionStorage.wasDialogShown();
        	var shouldShowRequest = ((NotificationPermissionState.NotGranted) permissionState).getShouldShowRequest();
            boolean canRequest = !systemEnabled || shouldShowRequest;
            return canRequest && !permanentlyBlocked && !triedToShowDialog;
        }
        // Any other state subclass makes the Single fail with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Single<List<String>> getTokens() {
        return ObservableUseCase.observableDefault$default(getUnreadImportantLetters, null, 1, null);
    }

    @Override
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The third parameter of Param is left at its default.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Integer> getCount() {
        // Unread standard-notification count, taken from its use case run with the default
        // argument.
        return ObservableUseCase.observableDefault$default(getUnreadStdNotificationsCountUseCase, null, 1, null);
    }

    @Override
    public void logout() {
        // Cancels the inactivity timer that refresh positions.
        sessionInactivityTimer.cancel();
    }

    @Override
    public void refresh() {
        // The timeout property is parsed as a long. A value that does not parse, for example
        // "abc", falls back to 60, while "300" gives 300; the timer is then moved to that value.
        Long timeout = StringsKt.toLongOrNull(systemProperties.getProperty("MOBILE_BANKING.WORK_SESSION.INACTIVITY_TIMEOUT"));
        long now = timeout != null ? timeout.longValue() : 60L;
        sessionInactivityTimer.seekTo(now);
    }

    /**
     * Sends the cloud keys request and maps the response list through CloudKeysMapper.
     */
    @Override
    public Single<List<CloudKeyModel>> getPermissions() {
        Function1 mapper = new DocumentsMapperRef(CloudKeysMapper.INSTANCE);
        return ((Single) cloudKeysRepository.getSensor().send(new PlaceholderRequest()))
            .map(p -> (List) mapper.invoke(p));
    }

    @Override
    public Completable startSession() {
        Function1 visitorMapper = new VisitorMapperRef(ResponseMapper.INSTANCE);

        // Fetches the chat visitor data, maps it to VisitorModel and pairs it with the push token.
        // fetchToken().blockingGet() holds the thread running this map until the token arrives,
        // and an error there fails the whole Single.
        Single visitorAndTokenModel = ((Single) chatWebimRepository.getStyle()
            .send(new NoBodyRequest()))
            .map(d -> (VisitorModel) visitorMapper.invoke(d))
            .map(
                visitor -> TuplesKt.to(
                    (VisitorModel) visitor,
                    (String) firebaseTokenProvider.fetchToken().blockingGet()
                )
            );

        Single visitorAndTokenFlow = SingleExtensions.ofPairs(visitorAndTokenModel);

        return visitorAndTokenFlow
            .doOnSuccess(i -> {
                Pair pair = (Pair) i;
                VisitorModel visitor = (VisitorModel) pair.component1();
                String token = (String) pair.component2();
                // A new Gson turns the visitor into JSON. A null token throws here, which becomes
                // an error of the returned Completable, and the chat session is not started.
                String visitorJson = new Gson().toJson(visitor);
                Intrinsics.checkNotNull(token);
                webimSessionManager.startSession(
                    visitorJson,
                    token
                );
            })
            .ignoreElement();
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        // The answer comes from the SBP QR-code rights use case run with its default argument.
        return ObservableUseCase.observableDefault$default(checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }
}
