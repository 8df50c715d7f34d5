/*
 * Drives a screen whose view is bound through bindView. Binding starts a set of independent Rx
 * loads and synchronous flag reads, and each result is pushed to the view only while one is
 * attached. Every subscription is kept through addDisposable. loadMainScreen zips client detail,
 * client list and config to find the current client, and stores it in currentClientInfo for
 * openAuthorityScreen to read later. Logout runs through loadEnvironmentForSession, which either
 * asks for confirmation or logs out at once, or through observeLogout. The static access$ helpers
 * let the local handler classes reach private members, and the accept and map helpers adapt
 * Function1 handlers to Rx consumers and functions.
 */
package com.melrinia.mobile.presentation.feature.more.mvp;

import app.session.SessionManager;
import app.documents3.CorporateCardListProvider;
import client.ClientModel;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import app.config.SystemProperties;
import app.payment.recipient.ConversionModeProvider;
import io.reactivex.disposables.Disposable;
import app.data.api.CustomerRepository;
import errormapping.SingleErrorsKt;
import kotlin.jvm.functions.Function1;
import app.util.ActivityResultHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Triple;
import kotlin.Unit;
import logging.AppLogger;
import com.melrinia.mobile.presentation.feature.more.mapper.EnvironmentInfoMapper;
import app.account.Client;
import app.account.ClientInfo;
import app.account.DeviceCredentialsAndToken;
import view.DocumentView;
import io.reactivex.Single;
import app.resources.ResourceIds2;
import app.resources.ResourceManager;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Singles;
import app.rx.ext.SingleSchedulersKt;
import io.reactivex.schedulers.Schedulers;
import app.account.types.ClientMode;
import app.account.types.ContactMode;
import app.bank.view.BankView;
import com.melrinia.mobile.presentation.feature.more.model.EnvironmentInfoUiModel;

public final class MorePresenter extends BasePresenter<DocumentView, CustomerRepository> {
    /**
     * Source of the corporate-card availability flag that loadCashRequestEnabled subscribes to.
     */
    private final CorporateCardListProvider commonCorporateCardsInteractor;
    /**
     * Null until the main-screen handler finds a client whose id matches the client info. It is
     * written only through access$setCurrentClientInfo$p, and openAuthorityScreen does nothing
     * while it is null.
     */
    private ClientModel currentClientInfo;
    /**
     * Supplies the conversion mode that showQrCode passes to the view.
     */
    private final ConversionModeProvider onlineConversionQualifier;
    private final ResourceManager resourceManager;
    /**
     * Used for resetSession and logout, and for the isDeviceRegistrationNeeded checks in the
     * main-screen and auto-refresh handlers.
     */
    private final SessionManager session;
    /**
     * Read only by the access-level handler, for its isDeviceRegistrationNeeded checks.
     */
    private final SessionManager sessionManager;
    private String serviceTitle;
    /**
     * The access-level and auto-refresh handlers read this to derive the push-license and
     * SMS-redirect boolean flags.
     */
    private final SystemProperties systemProperties;

    public MorePresenter(CustomerRepository interactor, SessionManager session,
            CorporateCardListProvider commonCorporateCardsInteractor, SystemProperties systemProperties,
            SessionManager sessionManager, ConversionModeProvider onlineConversionQualifier,
            ResourceManager rm) {
        // Java requires the super call first, so the base presenter receives the interactor before
        // the null checks below run.
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(commonCorporateCardsInteractor, "commonCorporateCardsInteractor");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(onlineConversionQualifier, "onlineConversionQualifier");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.session = session;
        this.commonCorporateCardsInteractor = commonCorporateCardsInteractor;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.onlineConversionQualifier = onlineConversionQualifier;
        this.resourceManager = rm;
        // The title string is resolved once, at construction, through the resource manager.
        this.serviceTitle = rm.getString(ResourceIds2.moreTitle);
    }

    /**
     * Loads the config, maps it to a UI model and shows the header only when there is text to
     * show. Any failure hides the header instead.
     */
    private final void loadEnvironmentInfo() {
        Single configSource = ((CustomerRepository) getInteractor()).getConfig();
        // The mapper singleton is wrapped as a Function1 so that the map step can invoke it.
        Function1 mapper = new EnvironmentInfoMapperForLogout(EnvironmentInfoMapper.INSTANCE);
        Single map = configSource.map(value -> MorePresenter.mapEnvironmentInfo(mapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        // mapError sits before ioToMain, so a failure reaching the error handler has already been
        // swapped for its converted ApiError whenever the converter yields one.
        Single safeConfig = SingleSchedulersKt.ioToMain(SingleErrorsKt.mapError(map, ErrorUnwrapper.INSTANCE));
        final class HeaderVisibilityHandler extends Lambda implements Function1 {
            HeaderVisibilityHandler() {
                super(1);
            }

            public final void handle(EnvironmentInfoUiModel uiModel) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // The header is visible if either string is non-empty. For example, title ""
                    // with subtitle "A" shows it, and both empty hides it.
                    view.setHeaderVisible((uiModel.getTitle().length() > 0) || (uiModel.getSubtitle().length() > 0));
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((EnvironmentInfoUiModel) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new HeaderVisibilityHandler();
        Consumer onSuccess = value -> MorePresenter.acceptEnvironmentInfo(onNext, value);
        final class HeaderErrorHandler extends Lambda implements Function1 {
            HeaderErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // The failure value is ignored; every error only hides the header.
                    view.setHeaderVisible(false);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new HeaderErrorHandler();
        Disposable subscription = safeConfig.subscribe(onSuccess,
                error -> MorePresenter.acceptEnvironmentInfoError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Registering the subscription ties it to the presenter's disposable set, like every load
        // in this class.
        addDisposable(subscription);
    }

    /**
     * Invokes the wrapped mapper on a config value and casts the result. The "$tmp0" and "p0"
     * labels only name the arguments in null-check failures.
     */
    private static final EnvironmentInfoUiModel mapEnvironmentInfo(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EnvironmentInfoUiModel) function.invoke(value);
    }

    /**
     * Forwards a success value to the header-visibility handler, so the Function1 can serve as an
     * Rx Consumer.
     */
    private static final void acceptEnvironmentInfo(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Forwards the error to the header-error handler, which hides the header.
     */
    private static final void acceptEnvironmentInfoError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Despite its name, this pushes the interactor's isActive flag to setActive. It does nothing
     * while no view is attached.
     */
    private final void showAccountName() {
        DocumentView view = getView();
        if (view != null) {
            view.setActive(getInteractor().isActive());
        }
    }

    /**
     * Pushes the interactor's isRegistered flag to setRegistered, synchronously and only if a view
     * is attached.
     */
    private final void showHeaderText() {
        DocumentView view = getView();
        if (view != null) {
            view.setRegistered(getInteractor().isRegistered());
        }
    }

    /**
     * Subscribes to the repository's isDeleted flag and forwards it to setDeleted. Errors are
     * swallowed, so the view keeps whatever state it had.
     */
    private final void loadBiometricState() {
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).isDeleted());
        final class DeletedHandler extends Lambda implements Function1 {
            DeletedHandler() {
                super(1);
            }

            public final void handle(Boolean flag) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // A null emission throws NullPointerException here instead of reaching
                    // setDeleted.
                    Intrinsics.checkNotNull(flag);
                    view.setDeleted(flag);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new DeletedHandler();
        Consumer onSuccess = value -> MorePresenter.acceptBiometricState(onNext, value);
        final class DeletedErrorHandler extends Lambda implements Function1 {
            DeletedErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new DeletedErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptBiometricStateError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Adapts the deleted-flag handler to an Rx Consumer by forwarding the value.
     */
    private static final void acceptBiometricState(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptBiometricStateError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Pushes the interactor's canRefresh result to setPhoneVisible, only when a view is attached.
     */
    private final void showPhoneNumber() {
        DocumentView view = getView();
        if (view != null) {
            view.setPhoneVisible(getInteractor().canRefresh());
        }
    }

    /**
     * Pushes the interactor's isOpen result to setEmailVisible, only when a view is attached.
     */
    private final void showEmailAddress() {
        DocumentView view = getView();
        if (view != null) {
            view.setEmailVisible(getInteractor().isOpen());
        }
    }

    /**
     * Lets the local handler classes read the private current client. It may return null before
     * the main screen has loaded.
     */
    public static final ClientModel access$getCurrentClientInfo$p(MorePresenter morePresenter) {
        return morePresenter.currentClientInfo;
    }

    /**
     * Pushes the interactor's hasUpdates flag to setCompanyUpdated, only when a view is attached.
     */
    private final void showCompanyName() {
        DocumentView view = getView();
        if (view != null) {
            view.setCompanyUpdated(getInteractor().hasUpdates());
        }
    }

    /**
     * Exposes the session field that the main-screen, auto-refresh, logout and session-environment
     * handlers use.
     */
    public static final SessionManager access$getSession$p(MorePresenter morePresenter) {
        return morePresenter.session;
    }

    /**
     * Reads the profile mode and decides whether the access level row is shown. The mode is always
     * passed to the view, and a registration redirect is triggered when one is needed.
     */
    private final void loadAccessLevel() {
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).getProfile());
        final class AccessLevelHandler extends Lambda implements Function1 {
            AccessLevelHandler() {
                super(1);
            }

            public final void handle(ClientMode mode) {
                MorePresenter morePresenter = MorePresenter.this;
                boolean licensed = MorePresenter.access$isCompanyLicensed(morePresenter,
                        MorePresenter.access$getSystemProperties$p(morePresenter));
                MorePresenter morePresenter2 = MorePresenter.this;
                boolean pushLicensed = MorePresenter.access$isSmsRedirectEnabled(morePresenter2,
                        MorePresenter.access$getSystemProperties$p(morePresenter2));
                // VSK is always visible. STD is visible only when both property flags are true and
                // no device registration is needed, and any other mode is hidden. For example, STD
                // with the push flag true and the SMS flag false is hidden.
                boolean visible = mode == ClientMode.VSK || (mode == ClientMode.STD && licensed
                        && pushLicensed && !MorePresenter.access$getSessionManager$p(MorePresenter.this).isDeviceRegistrationNeeded());
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    view.setAccessLevelVisible(visible);
                }
                DocumentView view2 = MorePresenter.access$getView(MorePresenter.this);
                if (view2 != null) {
                    Intrinsics.checkNotNull(mode);
                    view2.setAccessLevel(mode);
                }
                // This runs after both view updates and regardless of mode, so the view already
                // has the level when ActivityResultHelper.handle is called.
                if (MorePresenter.access$getSessionManager$p(MorePresenter.this).isDeviceRegistrationNeeded()) {
                    ActivityResultHelper.handle(MorePresenter.this);
                }
            }

            @Override
            public Object invoke(Object value) {
                // The ContactMode is converted by constant name. valueOf throws
                // IllegalArgumentException if ClientMode has no constant with the same name.
                handle(ClientMode.valueOf(((ContactMode) value).name()));
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new AccessLevelHandler();
        Consumer onSuccess = value -> MorePresenter.acceptAccessLevel(onNext, value);
        final class AccessLevelErrorHandler extends Lambda implements Function1 {
            AccessLevelErrorHandler() {
                super(1);
            }

            /**
             * Errors from the profile load are swallowed, leaving the access-level view untouched.
             */
            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new AccessLevelErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptAccessLevelError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Exposes the sessionManager field, which only the access-level handler uses.
     */
    public static final SessionManager access$getSessionManager$p(MorePresenter morePresenter) {
        return morePresenter.sessionManager;
    }

    private static final void acceptAccessLevel(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Gives the local handlers access to the property source used for both boolean flags.
     */
    public static final SystemProperties access$getSystemProperties$p(MorePresenter morePresenter) {
        return morePresenter.systemProperties;
    }

    private static final void acceptAccessLevelError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Lets the local handler classes call the protected getView. Every caller null-checks the
     * result, since the view may be detached by the time a result arrives.
     */
    public static final DocumentView access$getView(MorePresenter morePresenter) {
        return morePresenter.getView();
    }

    /**
     * Pushes the interactor's isExpired flag to setExpired, only when a view is attached.
     */
    private final void showBalanceLabel() {
        DocumentView view = getView();
        if (view != null) {
            view.setExpired(getInteractor().isExpired());
        }
    }

    /**
     * Returns the result of isPushLicensed, which reads the push-license property.
     */
    public static final boolean access$isCompanyLicensed(MorePresenter morePresenter,
            SystemProperties properties) {
        return morePresenter.isPushLicensed(properties);
    }

    /**
     * Pushes the interactor's isSynced flag to setSynced, only when a view is attached.
     */
    private final void showLicenseDetails() {
        DocumentView view = getView();
        if (view != null) {
            view.setSynced(getInteractor().isSynced());
        }
    }

    /**
     * Returns the SMS-redirect property flag to the local handlers.
     */
    public static final boolean access$isSmsRedirectEnabled(MorePresenter morePresenter,
            SystemProperties properties) {
        return morePresenter.isSmsRedirectEnabled(properties);
    }

    /**
     * Despite its name, this subscribes to the repository's isBlocked flag and forwards it to
     * setBlocked. Errors are ignored.
     */
    private final void loadSmsRedirectFlag() {
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).isBlocked());
        final class BlockedHandler extends Lambda implements Function1 {
            BlockedHandler() {
                super(1);
            }

            public final void handle(Boolean flag) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // A null emission throws NullPointerException here instead of reaching
                    // setBlocked.
                    Intrinsics.checkNotNull(flag);
                    view.setBlocked(flag);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new BlockedHandler();
        Consumer onSuccess = value -> MorePresenter.acceptSmsRedirectFlag(onNext, value);
        final class BlockedErrorHandler extends Lambda implements Function1 {
            BlockedErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new BlockedErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptSmsRedirectFlagError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Despite its name, this starts loadNotificationCount. It is called only from the auto-refresh
     * handler.
     */
    public static final void access$loadAccounts(MorePresenter morePresenter) {
        morePresenter.loadNotificationCount();
    }

    private static final void acceptSmsRedirectFlag(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Entry point for LogoutCallback. It leads through exitSession to resetSession.
     */
    public static final void access$logout(MorePresenter morePresenter) {
        morePresenter.exitSession();
    }

    private static final void acceptSmsRedirectFlagError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * The only writer of currentClientInfo, used by the main-screen handler when it finds the
     * matching client.
     */
    public static final void access$setCurrentClientInfo$p(MorePresenter morePresenter,
            ClientModel info) {
        morePresenter.currentClientInfo = info;
    }

    /**
     * Runs on every resume. It re-reads the profile and, when the client qualifies, loads the
     * notification count.
     */
    private final void loadAutoRefresh() {
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).getProfile());
        final class AutoRefreshHandler extends Lambda implements Function1 {
            AutoRefreshHandler() {
                super(1);
            }

            public final void handle(ClientMode mode) {
                MorePresenter morePresenter = MorePresenter.this;
                boolean licensed = MorePresenter.access$isCompanyLicensed(morePresenter,
                        MorePresenter.access$getSystemProperties$p(morePresenter));
                MorePresenter morePresenter2 = MorePresenter.this;
                boolean smsRedirectEnabled = MorePresenter.access$isSmsRedirectEnabled(morePresenter2,
                        MorePresenter.access$getSystemProperties$p(morePresenter2));
                // These are the same conditions as the STD branch of the access-level rule, but
                // this check uses the session field. For example, STD with both flags true and no
                // registration needed loads the count, and VSK never does here.
                if (licensed && smsRedirectEnabled
                        && mode == ClientMode.STD && !MorePresenter.access$getSession$p(MorePresenter.this).isDeviceRegistrationNeeded()) {
                    MorePresenter.access$loadAccounts(MorePresenter.this);
                }
            }

            @Override
            public Object invoke(Object value) {
                // The ContactMode is converted by name, with the same IllegalArgumentException
                // risk as in the access-level handler.
                handle(ClientMode.valueOf(((ContactMode) value).name()));
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new AutoRefreshHandler();
        Consumer onSuccess = value -> MorePresenter.acceptAutoRefresh(onNext, value);
        final class AutoRefreshErrorHandler extends Lambda implements Function1 {
            AutoRefreshErrorHandler() {
                super(1);
            }

            /**
             * Profile errors are swallowed, so no count is loaded and nothing is shown.
             */
            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new AutoRefreshErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptAutoRefreshError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    // Calls onGranted only when the check for the given member succeeds.
    private final void checkPermission(String member, Function1<? super Boolean, Unit> onGranted) {
        // The member string is passed through unchanged to the repository's checkMember.
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).checkMember(member));
        final class PermissionHandler extends Lambda implements Function1 {
            PermissionHandler() {
                super(1);
            }

            public final void handle(Boolean granted) {
                // A false result shows permission denied and skips onGranted, so onGranted is only
                // ever invoked with true.
                if (!granted) {
                    DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                    if (view != null) {
                        view.showPermissionDenied();
                    }
                } else {
                    Function1<? super Boolean, Unit> function = onGranted;
                    Intrinsics.checkNotNull(granted);
                    function.invoke(granted);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new PermissionHandler();
        Consumer onSuccess = value -> MorePresenter.acceptPermission(onNext, value);
        final class PermissionErrorHandler extends Lambda implements Function1 {
            PermissionErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                // An error is only logged, with the presenter as the log source. The view is not
                // told, and onGranted is not called.
                AppLogger.logError$default(MorePresenter.this,
                        "Ошибка проверки доступных счетов", null, 2, null);
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new PermissionErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptPermissionError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void acceptAutoRefresh(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptPermission(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptAutoRefreshError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptPermissionError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Corp-card availability comes from CorporateCardListProvider, not the repository. A failure shows
     * the raltaTiaError resource.
     */
    private final void loadCashRequestEnabled() {
        // The availability Single is subscribed through ioToMain, like the other loads.
        Single source = SingleSchedulersKt.ioToMain(this.commonCorporateCardsInteractor.isCorporateCardAvailable());
        final class CashRequestHandler extends Lambda implements Function1 {
            CashRequestHandler() {
                super(1);
            }

            public final void handle(Boolean flag) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(flag);
                    // A null emission throws NullPointerException here, before
                    // setCorporateCardsEnabled.
                    view.setCorporateCardsEnabled(flag);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new CashRequestHandler();
        Consumer onSuccess = value -> MorePresenter.acceptCashRequestEnabled(onNext, value);
        final class CashRequestErrorHandler extends Lambda implements Function1 {
            CashRequestErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                // The attached view is used through its BankView type to show the error resource.
                BankView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    view.showErrorResource(ResourceIds2.raltaTiaError);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new CashRequestErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptCashRequestEnabledError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void acceptCashRequestEnabled(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptCashRequestEnabledError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Logs an info message and then resets the session. It is reached only through exitSession,
     * from a confirmed logout.
     */
    private final void resetSession() {
        AppLogger.logInfo$default(this, "Сброс сессии пользователя и выход", null, 2, null);
        this.session.resetSession();
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. A missing value read as
     * null, or any other text, gives false.
     */
    private final boolean isPushLicensed(SystemProperties properties) {
        return Boolean.parseBoolean(
                properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH"));
    }

    /**
     * Parsed the same way as the push-license flag, so only the text "true", in any letter case,
     * enables it.
     */
    private final boolean isSmsRedirectEnabled(SystemProperties properties) {
        return Boolean.parseBoolean(
                properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"));
    }

    /**
     * Loads client detail, the client list and the config together. It then picks the current
     * client, stores it, and updates name, multi-client state and client details on the view.
     */
    private final void loadMainScreen() {
        Single<ClientInfo> clientInfoSource = ((CustomerRepository) getInteractor()).getDetail();
        Single<List<Client>> clientsSource = ((CustomerRepository) getInteractor()).getItems();
        Single configSource = ((CustomerRepository) getInteractor()).getConfig();
        Function1 mapper = new EnvironmentInfoMapperForMain(EnvironmentInfoMapper.INSTANCE);
        // The config is mapped to the UI model before zipping, so the combiner receives a ready
        // EnvironmentInfoUiModel.
        Single map = configSource.map(value -> MorePresenter.mapEnvironmentModel(mapper, value));
        final class MainScreenErrorHandler0 extends Lambda implements Function1 {
            MainScreenErrorHandler0() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 configErrorHandler = new MainScreenErrorHandler0();
        // The handler is empty, so doOnError observes the failure without changing it, and the
        // error still fails the zip.
        Single loggedConfig = map.doOnError(
                value -> MorePresenter.acceptEnvironmentModel(configErrorHandler, value));
        Intrinsics.checkNotNullExpressionValue(loggedConfig, "doOnError(...)");
        Singles zipper = Singles.INSTANCE;
        // Each source subscribes on the io scheduler. This lets the three loads run concurrently,
        // and zip waits for all of them.
        Single clientInfoObs = clientInfoSource.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoObs, "subscribeOn(...)");
        Single clientsObs = clientsSource.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientsObs, "subscribeOn(...)");
        Single configObs = loggedConfig.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(configObs, "subscribeOn(...)");
        // The source order must match the casts in EnvironmentZipCombiner: client info first, then
        // clients, then config. If any one source fails, the whole zip fails.
        Single zipped = Single.zip(clientInfoObs, clientsObs, configObs,
                new EnvironmentZipCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        // Only the combined Single goes through ioToMain, and it is the one subscribed to below.
        Single zippedSafe = SingleSchedulersKt.ioToMain(zipped);
        final class MainScreenHandler extends Lambda implements Function1 {
            MainScreenHandler() {
                super(1);
            }

            /**
             * Scans the list for the first client whose id equals the detail's client id. For the
             * match it stores the client, sets the short name, sets multi-client, and may show
             * details, then returns.
             */
            public final void handle(Triple<ClientInfo, ? extends List<ClientModel>, EnvironmentInfoUiModel> triple) {
                ClientInfo clientInfo = triple.component1();
                List<ClientModel> list = triple.component2();
                EnvironmentInfoUiModel uiModel = triple.component3();
                MorePresenter morePresenter = MorePresenter.this;
                for (ClientModel client : list) {
                    if (client.getId() == clientInfo.getClientId()) {
                        MorePresenter.access$setCurrentClientInfo$p(morePresenter, client);
                        DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                        ClientModel current = null;
                        if (view != null) {
                            ClientModel current1 = MorePresenter.access$getCurrentClientInfo$p(MorePresenter.this);
                            if (current1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentClientShortInfo");
                                current1 = null;
                            }
                            view.setClientShortName(current1.getShortName());
                        }
                        DocumentView view2 = MorePresenter.access$getView(MorePresenter.this);
                        if (view2 != null) {
                            // Multi-client needs more than one client and no pending device
                            // registration. For example, two clients with no registration needed
                            // gives true, and one client gives false.
                            view2.setMultiClient(list.size() > 1 && !MorePresenter.access$getSession$p(MorePresenter.this).isDeviceRegistrationNeeded());
                        }
                        ClientModel current2 = MorePresenter.access$getCurrentClientInfo$p(MorePresenter.this);
                        if (current2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentClientShortInfo");
                            current2 = null;
                        }
                        // Details are shown only when the client's access level does not exceed
                        // the config level. For example, level 2 against 3 passes, and level 4
                        // against 3 shows nothing further.
                        if (current2.getAccessLevel() <= uiModel.getLevel()) {
                            ClientModel current3 = MorePresenter.access$getCurrentClientInfo$p(MorePresenter.this);
                            if (current3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentClientShortInfo");
                                current3 = null;
                            }
                            // A client without a full name also skips showClientDetails, though
                            // the name and multi-client state have already been set.
                            if (current3.getFullName() != null) {
                                DocumentView view3 = MorePresenter.access$getView(MorePresenter.this);
                                if (view3 != null) {
                                    ClientModel current4 = MorePresenter.access$getCurrentClientInfo$p(MorePresenter.this);
                                    if (current4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("currentClientShortInfo");
                                    } else {
                                        current = current4;
                                    }
                                    view3.showClientDetails(current);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                // Reached only when no client id matches. currentClientInfo keeps its previous
                // value, and the view is not updated.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            @Override
            public Object invoke(Object value) {
                handle((Triple) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onTriple = new MainScreenHandler();
        Consumer onSuccess = value -> MorePresenter.acceptEnvironmentZip(onTriple, value);
        final class MainScreenErrorHandler extends Lambda implements Function1 {
            MainScreenErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                BankView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // A failure of any of the three sources, or of the mapping, ends here and
                    // shows the same data-load error.
                    view.showErrorResource(ResourceIds2.dataLoadError);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new MainScreenErrorHandler();
        Disposable subscription = zippedSafe.subscribe(onSuccess,
                error -> MorePresenter.acceptMainScreenError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Applies the main-screen mapper to a config value and casts the result to the UI model.
     */
    private static final EnvironmentInfoUiModel mapEnvironmentModel(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EnvironmentInfoUiModel) function.invoke(value);
    }

    private static final void acceptEnvironmentModel(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Forwards the zipped Triple to the main-screen handler, adapting it to an Rx Consumer.
     */
    private static final void acceptEnvironmentZip(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptMainScreenError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Reached only through access$loadAccounts when the auto-refresh conditions hold. It pushes
     * the repository count to the view and ignores errors.
     */
    private final void loadNotificationCount() {
        Single source = SingleSchedulersKt.ioToMain(((CustomerRepository) getInteractor()).getCount());
        final class NotificationCountHandler extends Lambda implements Function1 {
            NotificationCountHandler() {
                super(1);
            }

            public final void handle(Integer count) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // A null count throws NullPointerException here, before setNotificationCount
                    // is called.
                    Intrinsics.checkNotNull(count);
                    view.setNotificationCount(count);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Integer) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new NotificationCountHandler();
        Consumer onSuccess = value -> MorePresenter.acceptNotificationCount(onNext, value);
        final class NotificationCountErrorHandler extends Lambda implements Function1 {
            NotificationCountErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new NotificationCountErrorHandler();
        Disposable subscription = source.subscribe(onSuccess,
                error -> MorePresenter.acceptNotificationCountError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void acceptNotificationCount(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptNotificationCountError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Runs the logout side effect inside doOnSuccess, so it happens before the subscriber sees the
     * credentials.
     */
    private static final void acceptLogoutResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptLogoutResultNext(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptLogoutResultError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Applies the session mapper to a config value and casts the result to the UI model.
     */
    private static final EnvironmentInfoUiModel mapSessionEnvironment(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EnvironmentInfoUiModel) function.invoke(value);
    }

    private static final void acceptSessionEnvironment(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void acceptSessionEnvironmentError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Has a single step, so a confirmed logout resets the session instead of calling logout.
     */
    private final void exitSession() {
        resetSession();
    }

    public void bindView(DocumentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be attached first, because every show method and result handler reads
        // getView and skips its work when that returns null.
        super.attachView(view);
        // The Rx loads return at once, and their results arrive later in no fixed order. The show
        // calls between them update the view synchronously.
        loadMainScreen();
        loadCashRequestEnabled();
        loadEnvironmentInfo();
        showCompanyName();
        showHeaderText();
        showAccountName();
        showAccountName();
        showBalanceLabel();
        loadBiometricState();
        loadAccessLevel();
        showPhoneNumber();
        showEmailAddress();
        loadSmsRedirectFlag();
        showLicenseDetails();
    }

    /**
     * Loads the settings credentials. Logout runs as a side effect of the load, and the
     * credentials then go to the view. A failure triggers the registration redirect and a
     * credentials error.
     */
    public final void observeLogout() {
        Single source = ((CustomerRepository) getInteractor()).getSettings();
        final class LogoutHandler extends Lambda implements Function1 {
            LogoutHandler() {
                super(1);
            }

            public final void handle(DeviceCredentialsAndToken credentials) {
                AppLogger.logInfo$default(MorePresenter.this, "Сброс сессии пользователя", null, 2, null);
                try {
                    // The omitted argument of logout is filled with its default through the
                    // $default bridge.
                    SessionManager.logout$default(MorePresenter.access$getSession$p(MorePresenter.this),
                            null, 1, null);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable error) {
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((DeviceCredentialsAndToken) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onLogout = new LogoutHandler();
        // Because doOnSuccess comes before ioToMain and subscribe, the logout runs before
        // LogoutResultHandler receives the same value.
        Single logoutSource = source.doOnSuccess(value -> MorePresenter.acceptLogoutResult(onLogout, value));
        Intrinsics.checkNotNullExpressionValue(logoutSource, "doOnSuccess(...)");
        Single safeLogout = SingleSchedulersKt.ioToMain(logoutSource);
        final class LogoutResultHandler extends Lambda implements Function1 {
            LogoutResultHandler() {
                super(1);
            }

            public final void handle(DeviceCredentialsAndToken credentials) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    // Passes the token, the internal id and the password from the same emission to
                    // the view, in that order.
                    view.setCredentials(credentials.getToken(), credentials.getInternalId(),
                            credentials.getPassword());
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((DeviceCredentialsAndToken) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new LogoutResultHandler();
        Consumer onSuccess = value -> MorePresenter.acceptLogoutResultNext(onResult, value);
        final class LogoutErrorHandler extends Lambda implements Function1 {
            LogoutErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                // The redirect helper runs before the error resource is shown, and it runs even
                // when no view is attached.
                ActivityResultHelper.handle(MorePresenter.this);
                BankView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    view.showErrorResource(ResourceIds2.credentialsError);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new LogoutErrorHandler();
        Disposable subscription = safeLogout.subscribe(onSuccess,
                error -> MorePresenter.acceptLogoutResultError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    @Override
    public void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
    }

    /**
     * Each resume re-runs the auto-refresh check, so the notification count can update whenever
     * the conditions hold.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        loadAutoRefresh();
    }

    public final void onCashRequestClick() {
        // Shows the dialog when the state is not pending, is locked and is ready. For example,
        // pending false, locked true and ready true shows the dialog, while pending true goes to
        // the permission check.
        if (!getInteractor().isPending() &&
                getInteractor().isLocked() &&
                getInteractor().isReady()) {
            DocumentView view = getView();
            if (view != null) {
                view.showDialog(ResourceIds2.cashRequestDialog);
                // Both paths return, so in this state the permission check is never started, even
                // when no view is attached.
                return;
            }
            return;
        }
        final class CashRequestPermissionHandler extends Lambda implements Function1 {
            CashRequestPermissionHandler() {
                super(1);
            }

            /**
             * The flag is not read, because checkPermission calls this only on a true result.
             */
            public final void handle(boolean granted) {
                DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    view.onCashRequestAllowed();
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        // The request is allowed only after the repository grants the cash_request member.
        checkPermission("cash_request", new CashRequestPermissionHandler());
    }

    /**
     * Opens the authority screen for the current client. It does nothing until the main screen has
     * matched a client, or when no view is attached.
     */
    public final void openAuthorityScreen() {
        DocumentView view = getView();
        if (view != null) {
            ClientModel info = this.currentClientInfo;
            if (info == null) {
                return;
            }
            view.openAuthority(info, ContactMode.AUTHORITY_ENDING);
        }
    }

    /**
     * Loads the config and decides how logout proceeds. Unlike loadEnvironmentInfo, there is no
     * mapError step here, so raw errors reach the handler, which shows the data-load error.
     */
    public final void loadEnvironmentForSession() {
        Single configSource = ((CustomerRepository) getInteractor()).getConfig();
        Function1 mapper = new EnvironmentInfoMapperForSession(EnvironmentInfoMapper.INSTANCE);
        Single map = configSource.map(value -> MorePresenter.mapSessionEnvironment(mapper, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single safeConfig = SingleSchedulersKt.ioToMain(map);
        final class SessionEnvironmentHandler extends Lambda implements Function1 {
            SessionEnvironmentHandler() {
                super(1);
            }

            public final void handle(EnvironmentInfoUiModel uiModel) {
                // When confirmation is required, the view receives a LogoutCallback whose
                // invocation resets the session. Otherwise the handler logs and calls logout at
                // once, with no prompt.
                if (uiModel.isLogoutConfirmationRequired()) {
                    DocumentView view = MorePresenter.access$getView(MorePresenter.this);
                    if (view != null) {
                        view.askLogout(new LogoutCallback(MorePresenter.this));
                    }
                } else {
                    AppLogger.logInfo$default(MorePresenter.this, "Сброс сессии пользователя", null, 2, null);
                    // The omitted argument of logout takes its default through the $default
                    // bridge, as in observeLogout.
                    SessionManager.logout$default(MorePresenter.access$getSession$p(MorePresenter.this), null,
                            1, null);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((EnvironmentInfoUiModel) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNext = new SessionEnvironmentHandler();
        Consumer onSuccess = value -> MorePresenter.acceptSessionEnvironment(onNext, value);
        final class SessionEnvironmentErrorHandler extends Lambda implements Function1 {
            SessionEnvironmentErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                BankView view = MorePresenter.access$getView(MorePresenter.this);
                if (view != null) {
                    view.showErrorResource(ResourceIds2.dataLoadError);
                }
            }

            @Override
            public Object invoke(Object value) {
                handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new SessionEnvironmentErrorHandler();
        Disposable subscription = safeConfig.subscribe(onSuccess,
                error -> MorePresenter.acceptSessionEnvironmentError(onError, error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    public final void showQrCode() {
        DocumentView view = getView();
        if (view != null) {
            // The conversion mode is read at call time, so each tap passes the provider's current
            // value.
            view.showQrCode(this.onlineConversionQualifier.getConversionMode());
        }
    }
}
