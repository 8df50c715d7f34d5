/*
 * Drives the main navigation screen. attachView refreshes the repository, checks the notification
 * policy, loads accounts unless a logout is pending, loads the session, may start a chat session
 * and forwards any deep link. Each resume reloads letters and reads the contact mode to decide
 * whether to fetch the badge count. Every request is an Rx Single or Completable subscribed with
 * separate success and error callbacks, and each Disposable is handed to addDisposable. Callbacks
 * reach the screen only through getView(), which can be null, so every view call is guarded. The
 * accounts list is the one mutable state: loadAccounts replaces it, onAccountRemoved prunes it,
 * and both show its first entry.
 */
package com.melrinia.mobile.presentation.feature.navigation.mvp;

import kotlin.jvm.functions.Function0;

import app.documents.access.DocumentAction;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.config.SystemProperties;

import app.account.types.ContactMode;

import app.deeplink.DeepLinkData;

import kotlin.jvm.functions.Function1;

import app.data.api.RegistrationApi;
import app.data.api.SessionRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import errormapping.SingleErrorsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;


import folders.MailFolder;

import io.reactivex.rxkotlin.Singles;
import mapper.AccountMapper;

import navigation.NavigationView;

import notification.NotificationPermissionState;


import kotlin.Unit;

import app.resources.ResourceIds2;

import kotlin.collections.CollectionsKt;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.security.ScreenshotGuard;

import app.session.SessionManager;
import app.session.WebimChatManager;

import app.bank.view.BankView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public final class NavigationPresenter extends BasePresenter<NavigationView, SessionRepository> {

    private final SessionManager sessionManager;
    private final RegistrationApi vskInteractor;
    private final ScreenshotGuard screenSecurityConfig;
    private final WebimChatManager webimSessionManager;
    private final NotificationPermissionState notificationsPermissionState;
    private final DeepLinkData deepLinkData;
    private final SystemProperties systemProperties;
    /**
     * Its first element is the account the view is told to show; it starts empty until a load
     * succeeds.
     */
    private final List<CloudKey> accounts = new ArrayList();

    /**
     * The interactor goes to BasePresenter and is reached afterwards only through getInteractor();
     * the other collaborators are kept in fields.
     */
    public NavigationPresenter(SessionManager sessionManager, RegistrationApi vskInteractor, ScreenshotGuard screenSecurityConfig, WebimChatManager webimSessionManager, SessionRepository interactor, NotificationPermissionState notificationsPermissionState, DeepLinkData deepLinkData, SystemProperties systemProperties) {
        super(interactor);
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(vskInteractor, "vskInteractor");
        Intrinsics.checkNotNullParameter(screenSecurityConfig, "screenSecurityConfig");
        Intrinsics.checkNotNullParameter(webimSessionManager, "webimSessionManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(notificationsPermissionState, "notificationsPermissionState");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.sessionManager = sessionManager;
        this.vskInteractor = vskInteractor;
        this.screenSecurityConfig = screenSecurityConfig;
        this.webimSessionManager = webimSessionManager;
        this.notificationsPermissionState = notificationsPermissionState;
        // deepLinkData is the one argument that is not passed through Intrinsics.checkNotNullParameter. attachView tests it
        // for null before handing it to the view.
        this.deepLinkData = deepLinkData;
        this.systemProperties = systemProperties;
    }

    /**
     * Static accessors used by the local function classes below to reach private members and
     * inherited getters; they add no logic of their own.
     */
    public static final SessionRepository access$getInteractor(NavigationPresenter presenter) {
        return presenter.getInteractor();
    }

    /**
     * Returns the live list, not a copy, so the clear and addAll in AccountsFunction change the
     * presenter's own state.
     */
    public static final List access$getAccounts(NavigationPresenter presenter) {
        return presenter.accounts;
    }

    public static final ScreenshotGuard access$getScreenSecurityConfig(NavigationPresenter presenter) {
        return presenter.screenSecurityConfig;
    }

    public static final SessionManager access$getSessionManager(NavigationPresenter presenter) {
        return presenter.sessionManager;
    }

    public static final SystemProperties access$getSystemProperties(NavigationPresenter presenter) {
        return presenter.systemProperties;
    }

    /**
     * Can return null when no view is attached; every caller checks before using it.
     */
    public static final NavigationView access$getView(NavigationPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean access$isPushEnabled(NavigationPresenter presenter, SystemProperties properties) {
        return presenter.isPushEnabled(properties);
    }

    public static final boolean access$isSmsRedirectEnabled(NavigationPresenter presenter, SystemProperties properties) {
        return presenter.isSmsRedirectEnabled(properties);
    }

    public static final void access$loadBadgeCount(NavigationPresenter presenter) {
        presenter.loadBadgeCount();
    }

    @Override
    public void onViewCreate() {
        super.onViewCreate();
    }

    /**
     * Runs on every resume, so letters and the contact mode are requested again each time, and
     * each call subscribes anew and adds more disposables.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        loadLetters();
        observeContactMode();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
    }

    /**
     * Two-step chain: first asks whether READ is allowed on "letter" documents, then either loads
     * the tokens or continues with an empty list. The final list is shown only when non-empty, and
     * any error is dropped.
     */
    private void loadLetters() {
        Single canRead = getInteractor().hasPermission("letter", DocumentAction.READ);
        final class CanReadLetterFunction extends Lambda<SingleSource<? extends List<? extends String>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends String>>> {

            CanReadLetterFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<String>> invoke(Boolean canReadLetter) {
                Intrinsics.checkNotNullParameter(canReadLetter, "canReadLetter");
                Single letters;
                // Without read permission getLetters is never called and the chain continues with
                // CollectionsKt.emptyList().
                if (canReadLetter) {
                    // mapError with ErrorMapper swaps failures for ApiError where ErrorConverter
                    // can convert them; the error still ends in IgnoreError below, so the view
                    // never sees it.
                    letters = SingleErrorsKt.mapError(NavigationPresenter.access$getInteractor(NavigationPresenter.this).getTokens(), ErrorMapper.INSTANCE);
                } else {
                    letters = Single.just(CollectionsKt.emptyList());
                    Intrinsics.checkNotNull(letters);
                }
                return letters;
            }
        }

        Function1 function = new CanReadLetterFunction();
        // The Rx lambda forwards to the Kotlin function through loadLetters$lambda$0, which casts
        // its result to SingleSource.
        Single letters = canRead.flatMap(value -> loadLetters$lambda$0(function, value));
        Intrinsics.checkNotNullExpressionValue(letters, "flatMap(...)");
        // ioToMain wraps the whole chain, so both the permission check and the getTokens call fall
        // under the same scheduling.
        Single scheduledLetters = SingleSchedulersKt.ioToMain(letters);
        final class LettersFunction extends Lambda implements Function1 {

            LettersFunction() {
                super(1);
            }

            public final void invoke(List<String> list) {
                Intrinsics.checkNotNull(list);
                // An empty list, including the no-permission case, leaves the view untouched, so
                // letters shown earlier stay on screen.
                if (!((Collection) list).isEmpty()) {
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.showLetters(list);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }
        }

        Function1 lettersFunction = new LettersFunction();
        Consumer consumer = value -> loadLetters$lambda$1(lettersFunction, value);
        final class IgnoreError extends Lambda implements Function1 {

            IgnoreError() {
                super(1);
            }

            /**
             * Handling the error here means Rx does not route it to its global error handler; the
             * screen simply keeps its previous state.
             */
            public final void invoke(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 ignoreError = new IgnoreError();
        Disposable disposable = scheduledLetters.subscribe(consumer, value -> loadLetters$lambda$2(ignoreError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapters from Rx callbacks to the Kotlin Function1 objects; the cast means a wrong return
     * type fails at runtime with ClassCastException.
     */
    private static final SingleSource loadLetters$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void loadLetters$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadLetters$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Empty; attachView calls it after starting the chat session, so anything added here runs on
     * every attach.
     */
    private void setupExtra() {}

    /**
     * Nothing is logged out here: the view receives a Function0 and logout runs only if it invokes
     * it. With no view attached the click has no effect.
     */
    public final void onLogoutClick() {
        NavigationView navigationView = getView();
        if (navigationView != null) {
            final class LogoutAction extends Lambda implements Function0 {

                LogoutAction() {
                    super(0);
                }

                /**
                 * Applies the screenshot guard to this presenter, calls logout, then navigates.
                 * The view is read again at this point rather than captured, so if it has detached
                 * meanwhile the logout still happens but no navigation does.
                 */
                public final void performLogout() {
                    NavigationPresenter.access$getScreenSecurityConfig(NavigationPresenter.this).block(NavigationPresenter.this);
                    NavigationPresenter.access$getInteractor(NavigationPresenter.this).logout();
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.navigateToLogin();
                    }
                }

                @Override
                public Object invoke() {
                    performLogout();
                    return Unit.INSTANCE;
                }
            }

            navigationView.showLogoutConfirmation(new LogoutAction());
        }
    }

    /**
     * When isCurrent is true, only a pending logout is marked and the list stays as it is;
     * attachView then skips loadAccounts while getPendingLogout is not FALSE. Otherwise every
     * account with keyId is removed and the new first one is shown. Example: [A(k1), B(k2)] with
     * k1 leaves [B] and shows B; if nothing remains, the view is not told.
     */
    public final void onAccountRemoved(boolean isCurrent, String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        if (isCurrent) {
            this.sessionManager.markPendingLogout();
        } else {
            CollectionsKt.removeAll(this.accounts, new LetterKeyFilter(keyId));
            if (!((Collection) this.accounts).isEmpty()) {
                CloudKey item = (CloudKey) CollectionsKt.first(this.accounts);
                NavigationView view = getView();
                if (view != null) {
                    view.showAccount(item);
                }
            }
        }
    }

    public final void onMenuClick() {
        NavigationView view = getView();
        if (view != null) {
            view.showMenu();
        }
    }

    /**
     * Opens payment creation when at least one of the combined permission checks passes,
     * otherwise shows the no-access message.
     */
    public final void checkPaymentAccess() {
        // Singles is fetched but not used below; the four sources are combined with Single.zip
        // directly.
        Singles zipper = Singles.INSTANCE;
        Single<Boolean> s1 = getInteractor().hasPermission("payment", DocumentAction.SAVE);
        SessionRepository interactor = getInteractor();
        DocumentAction read = DocumentAction.READ;
        Single<Boolean> s2 = interactor.hasPermission("sbp_b2b_qr_code_reg", read);
        Single<Boolean> s3 = getInteractor().hasPermission("sbp_b2b_transfer", read);
        Single<Boolean> s4 = getInteractor().isLoggedIn();
        // Each source subscribes on the io scheduler on its own, so zip's subscriptions to the
        // four checks do not run one after another on the caller's thread.
        Single s1Io = s1.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s1Io, "subscribeOn(...)");
        Single s2Io = s2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s2Io, "subscribeOn(...)");
        Single s3Io = s3.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s3Io, "subscribeOn(...)");
        Single s4Io = s4.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s4Io, "subscribeOn(...)");
        // Result is true only when isLoggedIn is true and at least one of payment SAVE, QR
        // registration READ or transfer READ is true. Example: only transfer READ while logged in
        // gives true; all three permissions while logged out gives false. If any source fails, zip
        // fails as a whole.
        Single zipped = Single.zip(s1Io, s2Io, s3Io, s4Io, new PermissionsCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, s\u2026invoke(t1, t2, t3, t4) })");
        Single result = SingleSchedulersKt.ioToMain(zipped);
        final class AccessResultFunction extends Lambda implements Function1 {

            AccessResultFunction() {
                super(1);
            }

            /**
             * Both branches re-read the view, so a result arriving after detach is silently
             * dropped.
             */
            public final void invoke(Boolean hasAccess) {
                Intrinsics.checkNotNull(hasAccess);
                if (hasAccess) {
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.showPaymentCreation();
                    }
                } else {
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.showMessage(ResourceIds2.errorNoPaymentAccess);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }

        Function1 accessResult = new AccessResultFunction();
        Consumer consumer = value -> checkPaymentAccess$lambda$0(accessResult, value);
        final class AccessErrorFunction extends Lambda implements Function1 {

            AccessErrorFunction() {
                super(1);
            }

            /**
             * Any failure among the four checks is reported with the same no-access message as a
             * denied check.
             */
            public final void invoke(Throwable error) {
                NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                if (view != null) {
                    view.showMessage(ResourceIds2.errorNoPaymentAccess);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 accessError = new AccessErrorFunction();
        Disposable disposable = result.subscribe(consumer, value -> checkPaymentAccess$lambda$1(accessError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * These click handlers set the title first and then switch the screen, each step re-reading
     * getView, so neither step runs without an attached view.
     */
    public final void onSbpClick() {
        NavigationView view = getView();
        if (view != null) {
            view.setTitle(ResourceIds2.titleSbp);
        }

        NavigationView view1 = getView();
        if (view1 != null) {
            view1.showSectionScreen();
        }
    }

    public final void onProfileClick() {
        NavigationView view = getView();
        if (view != null) {
            view.setTitle(ResourceIds2.titleProfile);
        }

        NavigationView view1 = getView();
        if (view1 != null) {
            view1.showSectionScreen();
        }
    }

    public final void onSettingsClick() {
        NavigationView view = getView();
        if (view != null) {
            view.setTitle(ResourceIds2.titleProfile);
        }

        NavigationView view1 = getView();
        if (view1 != null) {
            view1.showSettingsScreen();
        }
    }

    public final void onInfoClick() {
        NavigationView view = getView();
        if (view != null) {
            view.setTitle(ResourceIds2.titleInfo);
        }

        NavigationView view1 = getView();
        if (view1 != null) {
            view1.showInfoScreen();
        }
    }

    /**
     * Each call starts a new independent request; earlier ones are not cancelled here.
     */
    public final void reloadLetters() {
        this.loadLetters();
    }

    public final void onLettersClick() {
        NavigationView view = getView();
        if (view != null) {
            view.setTitle(ResourceIds2.titleLetters);
        }

        NavigationView view1 = getView();
        if (view1 != null) {
            view1.showLettersScreen();
        }
    }

    /**
     * Runs observeSession again, which toggles the loading state and ends in either onSessionReady
     * or showLoadError.
     */
    public final void reloadSession() {
        this.observeSession();
    }

    /**
     * Only a selection of exactly one letter opens it, always in the INBOX folder. Example: [a]
     * opens a; [] or [a, b] shows the selection error.
     */
    public final void onLettersSelected(List<String> letters) {
        Intrinsics.checkNotNullParameter(letters, "letters");
        if (letters.size() == 1) {
            NavigationView view = getView();
            if (view != null) {
                view.openMailFolder((String) CollectionsKt.first(letters), MailFolder.INBOX);
            }
        } else {
            NavigationView view = getView();
            if (view != null) {
                view.showLetterSelectionError();
            }
        }
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a null property or
     * any other text counts as disabled.
     */
    private final boolean isPushEnabled(SystemProperties properties) {
        String value = properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        return Boolean.parseBoolean(value);
    }

    /**
     * Same parsing rule as isPushEnabled: only the text "true", ignoring case, enables it.
     */
    private final boolean isSmsRedirectEnabled(SystemProperties properties) {
        String value = properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
        return Boolean.parseBoolean(value);
    }

    /**
     * Sends the current notification permission state to checkPolicy; only a true result asks the
     * view to request permission, while false or an error does nothing.
     */
    private final void checkNotificationPolicy() {
        Single policy = SingleSchedulersKt.ioToMain(getInteractor().checkPolicy(this.notificationsPermissionState));
        final class PolicyFunction extends Lambda implements Function1 {

            PolicyFunction() {
                super(1);
            }

            public final void invoke(Boolean shouldRequest) {
                Intrinsics.checkNotNull(shouldRequest);
                if (shouldRequest) {
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.showNotificationPermissionRequest();
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }

        Function1 policyFunction = new PolicyFunction();
        Consumer consumer = value -> checkNotificationPolicy$lambda$0(policyFunction, value);
        final class IgnoreError extends Lambda implements Function1 {

            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 ignoreError = new IgnoreError();
        Disposable disposable = policy.subscribe(consumer, value -> checkNotificationPolicy$lambda$1(ignoreError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void checkNotificationPolicy$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void checkNotificationPolicy$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Starts a chat session only when chat is available and no device registration is pending.
     * Completion and errors are both ignored, so a failed start shows nothing in the UI.
     */
    private final void startSessionIfNeeded() {
        if (this.webimSessionManager.isChatAvailable() && !this.sessionManager.isDeviceRegistrationNeeded()) {
            Completable startSession = getInteractor().startSession();
            final class IgnoreError extends Lambda implements Function1 {

                IgnoreError() {
                    super(1);
                }

                public final void invoke(Throwable error) {
                }

                @Override
                public Object invoke(Object value) {
                    invoke((Throwable) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 ignoreError = new IgnoreError();
            // The empty completion action is needed to use the subscribe overload that also takes
            // an error callback.
            Disposable disposable = startSession.subscribe(() -> {}, value -> startSessionIfNeeded$lambda$0(ignoreError, value));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    private static final void startSessionIfNeeded$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Loads the session with a loading indicator: doOnSubscribe turns it on, doFinally turns it
     * off, completion calls onSessionReady and an error calls showLoadError.
     */
    private final void observeSession() {
        Completable session = CompletableSchedulersKt.ioToMain(getInteractor().getSession());
        final class LoadingStartFunction extends Lambda implements Function1 {

            LoadingStartFunction() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                // The view is used here as a BankView for setLoading; it is null-checked like
                // every other view access.
                BankView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Disposable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 loadingStart = new LoadingStartFunction();
        // Captured so the static doFinally and completion helpers below can reach this presenter's
        // view.
        NavigationPresenter presenter = this;
        // doFinally runs after completion, after an error and on disposal, so the loading state is
        // cleared even when the subscription is disposed mid-load.
        Completable withLoading = session.doOnSubscribe(value -> observeSession$lambda$3(loadingStart, value)).doFinally(() -> observeSession$lambda$0(presenter));
        Action onComplete = () -> observeSession$lambda$1(presenter);
        final class ShowLoadError extends Lambda implements Function1 {

            ShowLoadError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                if (view != null) {
                    view.showLoadError();
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 showLoadError = new ShowLoadError();
        Disposable disposable = withLoading.subscribe(onComplete, value -> observeSession$lambda$2(showLoadError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void observeSession$lambda$0(NavigationPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void observeSession$lambda$1(NavigationPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavigationView view = this$0.getView();
        if (view != null) {
            view.onSessionReady();
        }
    }

    private static final void observeSession$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void observeSession$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Fetches permission models and maps them to CloudKey through ListMapper with
     * AccountMapper.INSTANCE. The result replaces the accounts cache and its first entry is shown;
     * on error the cache and the view are left as they were.
     */
    private final void loadAccounts() {
        Single permissions = getInteractor().getPermissions();
        Function1 mapper = new ListMapper(AccountMapper.INSTANCE);
        Single mapped = permissions.map(value -> loadAccounts$lambda$0(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single accountItems = SingleSchedulersKt.ioToMain(mapped);
        final class AccountsFunction extends Lambda implements Function1 {

            AccountsFunction() {
                super(1);
            }

            public final void invoke(List<CloudKey> list) {
                // Clear followed by addAll replaces the cache as a whole, so accounts removed
                // locally by onAccountRemoved reappear if getPermissions still returns them.
                NavigationPresenter.access$getAccounts(NavigationPresenter.this).clear();
                List items = NavigationPresenter.access$getAccounts(NavigationPresenter.this);
                Intrinsics.checkNotNull(list);
                items.addAll((Collection) list);
                // An empty result still clears the cache, but the view keeps whatever account it
                // showed before.
                if (!((Collection) NavigationPresenter.access$getAccounts(NavigationPresenter.this)).isEmpty()) {
                    NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                    if (view != null) {
                        view.showAccount((CloudKey) CollectionsKt.first(NavigationPresenter.access$getAccounts(NavigationPresenter.this)));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return Unit.INSTANCE;
            }
        }

        Function1 accountsFunction = new AccountsFunction();
        Consumer consumer = value -> loadAccounts$lambda$1(accountsFunction, value);
        final class IgnoreError extends Lambda implements Function1 {

            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 ignoreError = new IgnoreError();
        Disposable disposable = accountItems.subscribe(consumer, value -> loadAccounts$lambda$2(ignoreError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final List loadAccounts$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final void loadAccounts$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadAccounts$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * The badge is visible only for a count above zero: 0 hides it, 3 shows it. Errors leave the
     * badge in its previous state.
     */
    private final void loadBadgeCount() {
        Single count = SingleSchedulersKt.ioToMain(getInteractor().getCount());
        final class CountFunction extends Lambda implements Function1 {

            CountFunction() {
                super(1);
            }

            public final void invoke(Integer value) {
                NavigationView view = NavigationPresenter.access$getView(NavigationPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(value);
                    view.setBadgeVisible(value.intValue() > 0);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Integer) value);
                return Unit.INSTANCE;
            }
        }

        Function1 countFunction = new CountFunction();
        Consumer consumer = value -> loadBadgeCount$lambda$0(countFunction, value);
        final class IgnoreError extends Lambda implements Function1 {

            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 ignoreError = new IgnoreError();
        Disposable disposable = count.subscribe(consumer, value -> loadBadgeCount$lambda$1(ignoreError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void loadBadgeCount$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadBadgeCount$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Reads the profile's contact mode after each resume and may trigger loadBadgeCount. Errors
     * are ignored, so the badge is then neither loaded nor hidden.
     */
    private final void observeContactMode() {
        Single contactMode = SingleSchedulersKt.ioToMain(getInteractor().getProfile());
        final class ContactModeFunction extends Lambda implements Function1 {

            ContactModeFunction() {
                super(1);
            }

            // The badge is only loaded when push and SMS redirect are both licensed,
            // the mode is STD and no device registration is pending.
            public final void invoke(ContactMode mode) {
                NavigationPresenter presenter = NavigationPresenter.this;
                // The system properties are queried again on each emission, not once at
                // construction.
                boolean pushEnabled = NavigationPresenter.access$isPushEnabled(presenter, NavigationPresenter.access$getSystemProperties(presenter));
                NavigationPresenter presenter1 = NavigationPresenter.this;
                boolean smsRedirectEnabled = NavigationPresenter.access$isSmsRedirectEnabled(presenter1, NavigationPresenter.access$getSystemProperties(presenter1));
                // Example: both licence flags true and mode STD, but device registration pending,
                // means no badge request. A null mode also fails this check.
                if (pushEnabled && smsRedirectEnabled && mode == ContactMode.STD && !NavigationPresenter.access$getSessionManager(NavigationPresenter.this).isDeviceRegistrationNeeded()) {
                    NavigationPresenter.access$loadBadgeCount(NavigationPresenter.this);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((ContactMode) value);
                return Unit.INSTANCE;
            }
        }

        Function1 contactModeFunction = new ContactModeFunction();
        Consumer consumer = value -> observeContactMode$lambda$0(contactModeFunction, value);
        final class IgnoreError extends Lambda implements Function1 {

            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }

        Function1 ignoreError = new IgnoreError();
        Disposable disposable = contactMode.subscribe(consumer, value -> observeContactMode$lambda$1(ignoreError, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /** The banner over the content (a running or failed load of the session): the session is loaded again. */
    public final void onBannerClosed() {
        reloadSession();
    }

    /** Before each tab: the letters waiting to be read are looked up again. */
    public final void onTabChanged() {
        reloadLetters();
    }

    /**
     * The main tab reuses onInfoClick, so it gets the info title and the info screen.
     */
    public final void onMainTabSelected() {
        onInfoClick();
    }

    /**
     * The payments tab starts the asynchronous access check; the payment screen opens only later,
     * when the zipped result arrives.
     */
    public final void onPaymentsTabSelected() {
        checkPaymentAccess();
    }

    /**
     * Shows the reports screen directly, without changing the title.
     */
    public final void onAccountsTabSelected() {
        NavigationView view = getView();
        if (view != null) {
            view.showReportsScreen();
        }
    }

    public final void onMoreTabSelected() {
        onMenuClick();
    }

    public final void onLettersTabSelected() {
        onLettersClick();
    }

    /** The result of the cloud key's confirmation (ConfirmCloudKeyActivity) for the key keyId. */
    public final void onCloudKeyConfirmed(boolean confirmed, String keyId) {
        // confirmed is passed as isCurrent: true marks a pending logout, false removes the key
        // from the accounts cache.
        onAccountRemoved(confirmed, keyId);
    }

    public final void onLettersDialogConfirmed(List<String> letters) {
        onLettersSelected(letters);
    }

    /** Back on a tab's root screen: leaving the main screen logs out, once the user confirms it. */
    public final void onBackPressed() {
        // Uses the same confirmation path as the logout button, so back does nothing while no view
        // is attached.
        onLogoutClick();
    }

    /** Back inside an account's feed: the feed goes back by itself (its own back callback). */
    public final void onFeedBackPressed() {
    }

    /** Back from a feed or the archive at their first screen: the Accounts tab, where both are opened, again. */
    public final void onRootBackPressed() {
        // Same effect as selecting the Accounts tab: the reports screen with no title change.
        onAccountsTabSelected();
    }

    /**
     * Only detaches the view; running requests are not touched here, and their callbacks tolerate
     * the resulting null view.
     */
    public final void destroy() {
        detachView();
    }

    /**
     * super.attachView comes first so getView is set before any callback can use it. Then come
     * refresh, the policy check, accounts, session, chat session, setupExtra and finally the deep
     * link.
     */
    public void attachView(NavigationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        getInteractor().refresh();
        this.checkNotificationPolicy();
        // Compared with Boolean.FALSE, so a pending-logout flag that is TRUE or null both skip
        // loadAccounts.
        if (Intrinsics.areEqual(this.sessionManager.getPendingLogout(), Boolean.FALSE)) {
            this.loadAccounts();
        }

        this.observeSession();
        this.startSessionIfNeeded();
        this.setupExtra();
        // The field is never cleared, so each attach hands the same deep link to the view again.
        DeepLinkData deepLink = this.deepLinkData;
        if (deepLink != null) {
            view.handleDeepLink(deepLink);
        }
    }

    private static final void checkPaymentAccess$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void checkPaymentAccess$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void observeContactMode$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void observeContactMode$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

}
